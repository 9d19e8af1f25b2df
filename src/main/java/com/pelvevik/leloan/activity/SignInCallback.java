/*
 * Handles the reply to a sign-in request in SignInActivity, and every case starts by dismissing
 * the loading dialog. When checkSignIn() is true the result is only logged. Otherwise the user
 * sees sign_in_success, SignInSuccessActivity opens with response.data.redAmt, and this activity
 * finishes.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.SignInResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class SignInCallback implements ApiCallback<SignInResponse> {

    final SignInActivity activity;

    SignInCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.network_failure));
    }

    @Override
    public void onSuccess(SignInResponse response) {
        activity.dismissLoadingDialog();
        if (response.checkSignIn()) {
            AppLogger.log("SignInActivity", "signInFetchRedPackage : 你已经签过到了");
        } else {
            AppLogger.log("SignInActivity", "signInFetchRedPackage :签到成功  获得红包 : " + response.data.redAmt);
            activity.showMessage(activity.getString(R.string.sign_in_success));
            SignInSuccessActivity.launch(activity, response.data.redAmt);
            // Finishing after the launch removes the sign-in screen from the back stack, so
            // pressing Back on the success screen does not return to it.
            activity.finish();
        }
    }

    @Override
    public void onError(String error) {
        activity.dismissLoadingDialog();
        AppLogger.log("SignInActivity", error);
        activity.showMessage(error);
    }

}
