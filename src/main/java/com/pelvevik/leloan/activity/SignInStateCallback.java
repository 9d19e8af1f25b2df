/*
 * Updates SignInActivity from a sign-state reply. When checkSignIn() is true, the sign-in button
 * is hidden and the state text reads sign_in_true. Otherwise the button is shown with the
 * fetch-red-package label and the state text is cleared. After either success case the loading
 * panel is hidden, while a failure or error shows the network-error panel.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.SignStateResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class SignInStateCallback implements ApiCallback<SignStateResponse> {

    final SignInActivity activity;

    SignInStateCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        // The loading panel stays visible on failure, because only onSuccess hides it.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(SignStateResponse response) {
        if (response.checkSignIn()) {
            AppLogger.log("SignInActivity", "queryUserSignState :已签到");
            activity.mBtnSignIn.setVisibility(View.GONE);
            activity.mTvSignState.setText(R.string.sign_in_true);
        } else {
            AppLogger.log("SignInActivity", "queryUserSignState :未签到");
            activity.mBtnSignIn.setVisibility(View.VISIBLE);
            activity.mBtnSignIn.setText(R.string.sign_in_fetch_red_package);
            activity.mTvSignState.setText("");
        }
        if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String error) {
        AppLogger.log("SignInActivity", error);
        activity.showMessage(error);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

}
