/*
 * Handles the revenue request for LebaoliInvestFragment. Success sets revenueLoaded and, once
 * isBothLoaded shows the invest list has also arrived, hides the loading view and ends the refresh
 * before binding the data. Failures show the error view, end the refresh and clear loadingMore so
 * paging can start again.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.factoring.FactoringRevenueResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class LebaoliInvestRevenueCallback implements ApiCallback<FactoringRevenueResponse> {

    final LebaoliInvestFragment fragment;

    LebaoliInvestRevenueCallback(LebaoliInvestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        fragment.loadingMore = false;
    }

    @Override
    public void onSuccess(FactoringRevenueResponse data) {
        AppLogger.log("LebaoliInvestFragment", "getFactoringRevenue :" + data.successMsg);
        fragment.revenueLoaded = true;
        if (fragment.isBothLoaded()) {
            if (fragment.mLlLoading.getVisibility() == View.VISIBLE) {
                fragment.mLlLoading.setVisibility(View.GONE);
            }
            fragment.mPtrFrameLayout.refreshComplete();
        }
        // Binding runs after the loaded check, so the loading view can close just before the
        // figures appear.
        fragment.bindRevenue(data.data);
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("LebaoliInvestFragment", msg);
        fragment.showMessage(msg);
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
        fragment.mPtrFrameLayout.refreshComplete();
        fragment.loadingMore = false;
    }
}
