/*
 * Receives the result of the account home info request for AccountFragment and updates that
 * fragment's views. A failure raises the network error panel, and an error message is also logged
 * and shown to the user. Success hides the loading panel if it is still visible, shows the data
 * and stores it in userInfo. Every outcome ends with refreshComplete, so the pull-to-refresh
 * header closes on all three paths.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.userinfo.UserHomeInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class AccountHomeInfoCallback implements ApiCallback<UserHomeInfoResponse> {
    final AccountFragment fragment;

    AccountHomeInfoCallback(AccountFragment accountFragment) {
        fragment = accountFragment;
    }

    @Override
    public void onError(String s) {
        AppLogger.log("AccountFragment", s);
        fragment.showMessage(s);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onSuccess(UserHomeInfoResponse userHomeInfoResponse) {
        AppLogger.log("AccountFragment", "userHomeInfo :\u6210\u529F");
        if (fragment.mLlLoading.getVisibility() == View.VISIBLE)
            fragment.mLlLoading.setVisibility(View.GONE);
        // showUserInfo runs before userInfo is assigned, so during that call the field still holds
        // the previous data.
        fragment.showUserInfo(userHomeInfoResponse.data);
        fragment.userInfo = userHomeInfoResponse.data;
        fragment.mPtrFrameLayout.refreshComplete();
    }
}
