/*
 * Handles the withdraw submission for WithdrawActivity. Every outcome dismisses the loading dialog
 * and re-enables the withdraw button, and failures show a message. On success it clears the
 * password field and opens the returned payment URL in WebViewActivity with an empty title.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userbalance.WithdrawResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class WithdrawCallback implements ApiCallback<WithdrawResponse> {
    final WithdrawActivity activity;

    WithdrawCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.network_failure));
        activity.mBtnWithdraw.setEnabled(true);
    }

    @Override
    public void onSuccess(WithdrawResponse response) {
        activity.dismissLoadingDialog();
        AppLogger.log("WithdrawActivity", "userWithdraw :" + response.successMsg);
        // Clears the entered withdraw password before leaving for the payment page, so it is not
        // still in the field when the user returns.
        activity.mEdtWithdrawPassword.setText("");
        WebViewActivity.start(activity, response.data.umpayUrl, "", false);
        activity.mBtnWithdraw.setEnabled(true);
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoadingDialog();
        AppLogger.log("WithdrawActivity", msg);
        activity.showMessage(msg);
        activity.mBtnWithdraw.setEnabled(true);
    }
}
