/*
 * Passes the share-info reply to SignInSuccessActivity. On success it hides the loading panel if
 * it is visible and hands response.data to applyShareData. A failure or error shows the
 * network-error panel, and an error also displays its text.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.userinfo.ShareInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ShareInfoCallback2 implements ApiCallback<ShareInfoResponse> {

    final SignInSuccessActivity activity;

    ShareInfoCallback2(SignInSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        // Unlike onError, a network failure shows no message, only the error panel.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(ShareInfoResponse response) {
        AppLogger.log("SignInSuccessActivity", "getShareInfo :" + response.successMsg);
        if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        activity.applyShareData(response.data);
    }

    @Override
    public void onError(String error) {
        AppLogger.log("SignInSuccessActivity", error);
        activity.showMessage(error);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

}
