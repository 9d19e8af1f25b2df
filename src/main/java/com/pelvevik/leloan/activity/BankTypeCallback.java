/*
 * Handles the bank-type lookup made while binding a card. On success it either continues binding
 * through bindCard2 with the same card number, or, when the card's bank does not support the quick
 * path, shows that message and returns focus to the card input. Every outcome first dismisses the
 * loading dialog.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.umpay.BankTypeResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class BankTypeCallback implements ApiCallback<BankTypeResponse> {
    final BindCardActivity activity;
    /**
     * The card number captured when the lookup started is passed to bindCard2 unchanged.
     */
    final String cardNo;

    BankTypeCallback(BindCardActivity activity, String cardNo) {
        this.activity = activity;
        this.cardNo = cardNo;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.network_failure));
        activity.mBtnBindCard.setEnabled(true);
    }

    @Override
    public void onSuccess(BankTypeResponse response) {
        activity.dismissLoadingDialog();
        AppLogger.log("BindCardActivity", "getBankTypeByCardNo :" + response.successMsg);

        if (response.data.isSupportConvinent()) {
            // The bind button stays disabled on this path; every other outcome in this class
            // re-enables it.
            activity.bindCard2(cardNo);
        } else {
            activity.showMessage(activity.getString(R.string.bindCard_not_support_quick));
            activity.focusCardInput();
            activity.mBtnBindCard.setEnabled(true);
        }
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoadingDialog();
        AppLogger.log("BindCardActivity", msg);
        activity.showMessage(msg);
        activity.focusCardInput();
        activity.mBtnBindCard.setEnabled(true);
    }
}
