package com.pelvevik.leloan.fragment;

import android.view.View;

import com.pelvevik.leloan.model.factoring.FactoringInvestDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

/**
 * Feeds the result of the factoring invest detail request into LebaoliInvestInfoFragment and
 * switches its loading and error panels.
 */
class LebaoliInvestInfoDetailCallback implements ApiCallback<FactoringInvestDetailResponse> {
    final LebaoliInvestInfoFragment fragment;

    LebaoliInvestInfoDetailCallback(LebaoliInvestInfoFragment lebaoliInvestInfoFragment) {
        fragment = lebaoliInvestInfoFragment;
    }

    @Override
    public void onError(String s) {
        AppLogger.log("LebaoliInvestInfoFragment", s);
        fragment.showMessage(s);
        // Any failure leaves the network error panel showing.
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(FactoringInvestDetailResponse factoringInvestDetailResponse) {
        AppLogger.log("LebaoliInvestInfoFragment", "getFactoringInvestDetail :" + factoringInvestDetailResponse.successMsg);
        // The loading panel is hidden only if it is still showing.
        if (fragment.mLlLoading.getVisibility() == View.VISIBLE)
            fragment.mLlLoading.setVisibility(View.GONE);
        // Only the first entry of datas is shown. A null or empty list shows nothing.
        if (factoringInvestDetailResponse.data.datas != null && !factoringInvestDetailResponse.data.datas.isEmpty())
            fragment.showDetail(factoringInvestDetailResponse.data.datas.get(0));
    }
}
