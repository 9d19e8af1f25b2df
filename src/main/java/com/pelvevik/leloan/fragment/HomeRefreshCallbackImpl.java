/*
 * Feeds a RefreshCallback result into the home fragment. Success marks the user state as loaded
 * and, if isAllLoaded then holds, hides the loading view and ends the refresh. An error shows the
 * network error view and ends the refresh.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

class HomeRefreshCallbackImpl implements RefreshCallback {

    final HomeFragment fragment;

    HomeRefreshCallbackImpl(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshSuccess() {
        fragment.userStateLoaded = true;
        if (fragment.isAllLoaded()) {
            if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
                fragment.mLlLoading.setVisibility(View.GONE);
            }
            fragment.mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onRefreshError() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
    }
}
