/*
 * Handles the factoring list request for the home fragment. It shows the Lebaoli product panel
 * bound to the first entry, or hides the panel when the list is empty. It then closes the loading
 * view and the refresh once isAllLoaded reports every part done. Failures show the network error
 * view and end the refresh.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.factoring.FactoringListResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class HomeFactoringListCallback implements ApiCallback<FactoringListResponse> {

    final HomeFragment fragment;

    HomeFactoringListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onSuccess(FactoringListResponse data) {
        AppLogger.log("HomeFragment", "getFactoringList :" + data.successMsg);
        // The flag is set before the data check, so an empty list still counts as loaded.
        fragment.factoringLoaded = true;
        if ((data.data.datas != null) && (data.data.datas.size() > 0)) {
            fragment.mLlProductLebaoli.setVisibility(View.VISIBLE);
            fragment.bindFactoring(data.data.datas.get(0));
        } else {
            fragment.mLlProductLebaoli.setVisibility(View.GONE);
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
