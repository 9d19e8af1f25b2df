/*
 * Handles the Lecunbao product request for the home fragment, binding the first entry and joining
 * the shared isAllLoaded check that hides the loading view and ends the pull refresh. Network
 * failures and server errors show the error view and end the refresh without setting the loaded
 * flag. A server error also shows its message.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.product.LecunbaoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class HomeLecunbaoCallback implements ApiCallback<LecunbaoResponse> {

    final HomeFragment fragment;

    HomeLecunbaoCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onSuccess(LecunbaoResponse data) {
        AppLogger.log("HomeFragment", "getLecunbao :" + data.successMsg);
        // Set even when the response is empty, so a missing entry does not keep this part
        // unfinished.
        fragment.lecunbaoLoaded = true;
        // Binds the first entry only when the response holds one.
        if (data.data != null && data.data.datas != null && !data.data.datas.isEmpty()) {
            fragment.bindLecunbao(data.data.datas.get(0));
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
