/*
 * Handles the available-bonus request made by the purchase dialog: a success hands the response's
 * data to the dialog's bonus binding, while a network failure or an error shows a message and then
 * closes the dialog.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.AvalUserBonusResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class AvalUserBonusCallback implements ApiCallback<AvalUserBonusResponse> {
    final PurchaseDialogFragment fragment;

    AvalUserBonusCallback(PurchaseDialogFragment purchaseDialogFragment) {
        this.fragment = purchaseDialogFragment;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows a string resource message and closes the dialog.
        this.fragment.showMessage(this.fragment.getString(R.string.network_failure));
        this.fragment.dismissDialog();
    }

    @Override
    public void onSuccess(AvalUserBonusResponse data) {
        AppLogger.log("PurchaseDialogFragment", "getAvalUserBonus :" + data.successMsg);
        this.fragment.bindBonus(data.data);
    }

    @Override
    public void onError(String error) {
        this.fragment.showMessage(error);
        AppLogger.log("PurchaseDialogFragment", error);
        // An error ends the purchase flow in the same way as a network failure, dismissing the
        // dialog only after the message has been shown and logged.
        this.fragment.dismissDialog();
    }
}
