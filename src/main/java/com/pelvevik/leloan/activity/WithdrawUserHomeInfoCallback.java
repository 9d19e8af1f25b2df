/*
 * Feeds the user home info result into WithdrawActivity. On success it hides the loading layout if
 * it is still shown and passes the data to showUserInfo. On a network failure or an error message
 * it shows the network error layout, and the error case also shows the message.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.userinfo.UserHomeInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class WithdrawUserHomeInfoCallback implements ApiCallback<UserHomeInfoResponse> {
    final WithdrawActivity activity;

    WithdrawUserHomeInfoCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(UserHomeInfoResponse response) {
        AppLogger.log("WithdrawActivity", "userHomeInfo :成功");

        if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }

        activity.showUserInfo(response.data);
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("WithdrawActivity", msg);
        activity.showMessage(msg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
