/*
 * Handles the Sanbiao product request for the home fragment, binding the first entry when one
 * exists and joining the shared isAllLoaded check that hides the loading view and ends the pull
 * refresh. Failures show the network error view and end the refresh, and a server error also shows
 * its message.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.product.SanbiaoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class HomeSanbiaoCallback implements ApiCallback<SanbiaoResponse> {

    final HomeFragment fragment;

    HomeSanbiaoCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onSuccess(SanbiaoResponse data) {
        AppLogger.log("HomeFragment", "getSanbiao :" + data.successMsg);
        // Marked loaded before the data check, so a null or empty list still counts as done.
        fragment.sanbiaoLoaded = true;
        if (data.data != null && data.data.datas != null && data.data.datas.size() > 0) {
            fragment.bindSanbiao(data.data.datas.get(0));
        }
        if (fragment.isAllLoaded()) {
            if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
                fragment.mLlLoading.setVisibility(View.GONE);
            }
            fragment.mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("HomeFragment", msg);
        fragment.showMessage(msg);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
    }
}
