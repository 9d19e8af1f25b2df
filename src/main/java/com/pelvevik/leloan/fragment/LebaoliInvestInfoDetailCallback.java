package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.model.factoring.FactoringInvestDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

/**
 * Feeds the result of the factoring invest detail request into LebaoliInvestInfoFragment and
 * switches its loading and error panels.
 */
class LebaoliInvestInfoDetailCallback implements ApiCallback<FactoringInvestDetailResponse> {
    final LebaoliInvestInfoFragment fragment;

    LebaoliInvestInfoDetailCallback(LebaoliInvestInfoFragment lebaoliinvestinfofragment) {
        fragment = lebaoliinvestinfofragment;
    }

    @Override
    public void onError(String s) {
        AppLogger.log("LebaoliInvestInfoFragment", s);
        fragment.showMessage(s);
        // 0 is View.VISIBLE, so any failure leaves the network error panel showing.
        fragment.mLlNetworkError.setVisibility(0);
    }

    @Override
    public void onNetworkFailure() {
        fragment.mLlNetworkError.setVisibility(0);
    }

    @Override
    public void onSuccess(FactoringInvestDetailResponse factoringinvestdetailresponse) {
        AppLogger.log("LebaoliInvestInfoFragment", (new StringBuilder()).append("getFactoringInvestDetail :").append(factoringinvestdetailresponse.successMsg).toString());
        // 0 is View.VISIBLE and 8 is View.GONE; the loading panel is hidden only if it is still
        // showing.
        if (fragment.mLlLoading.getVisibility() == 0)
            fragment.mLlLoading.setVisibility(8);
        // Only the first entry of datas is shown. A null or empty list shows nothing.
        if (factoringinvestdetailresponse.data.datas != null && !factoringinvestdetailresponse.data.datas.isEmpty())
            fragment.showDetail(factoringinvestdetailresponse.data.datas.get(0));
    }
}
