/*
 * Handles the identity-check reply for UserIndentifyActivity. Every outcome dismisses the loading
 * dialog and re-enables the identify button. Success also shows indentify_success and then the
 * success dialog, while a network failure shows only the generic network message.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.umpay.UserIndentifyResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class UserIndentifyCallback implements ApiCallback<UserIndentifyResponse> {

    final UserIndentifyActivity activity;

    UserIndentifyCallback(UserIndentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.network_failure));
        activity.mBtnIndentify.setEnabled(true);
    }

    @Override
    public void onSuccess(UserIndentifyResponse response) {
        activity.dismissLoadingDialog();
        AppLogger.log("UserIndentifyActivity", "userIndentify :" + response.successMsg);
        activity.showMessage(activity.getString(R.string.indentify_success));
        activity.mBtnIndentify.setEnabled(true);
        activity.showSuccessDialog();
    }

    @Override
    public void onError(String error) {
        activity.dismissLoadingDialog();
        AppLogger.log("UserIndentifyActivity", error);
        activity.showMessage(error);
        // Only server errors reach showIndentifyError; network failures do not.
        activity.showIndentifyError();
        activity.mBtnIndentify.setEnabled(true);
    }

}
