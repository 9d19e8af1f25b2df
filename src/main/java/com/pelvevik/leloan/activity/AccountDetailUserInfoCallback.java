/*
 * Receives the user home info reply for AccountDetailActivity and updates its views. Success
 * clears the loading view and passes the data on, while errors and network failures show the error
 * view that the activity's retry click hides again.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.userinfo.UserHomeInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class AccountDetailUserInfoCallback implements ApiCallback<UserHomeInfoResponse> {
    final AccountDetailActivity activity;

    AccountDetailUserInfoCallback(AccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows the error view, and onSuccess does not hide it; only the click
        // handler does.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(UserHomeInfoResponse response) {
        AppLogger.log("AccountDetailActivity", "userHomeInfo :成功");
        if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }

        activity.showUserInfo(response.data);
    }

    @Override
    public void onError(String message) {
        AppLogger.log("AccountDetailActivity", message);
        // Unlike onSuccess, this path leaves the loading view as it is and shows the server
        // message before the error view.
        activity.showMessage(message);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
