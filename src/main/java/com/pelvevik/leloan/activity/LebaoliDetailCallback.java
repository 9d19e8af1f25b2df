package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.factoring.FactoringDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class LebaoliDetailCallback implements ApiCallback<FactoringDetailResponse> {
    final LebaoliDetailActivity activity;

    LebaoliDetailCallback(LebaoliDetailActivity lebaoliDetailActivity) {
        activity = lebaoliDetailActivity;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows the error view; success does not hide it.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(FactoringDetailResponse response) {
        AppLogger.log("LebaoliDetailActivity", "getFactoringDetail :" + response.successMsg);
        if (activity.mLlLoading.getVisibility() == View.VISIBLE)
            activity.mLlLoading.setVisibility(View.GONE);
        // bindDetail gets the whole response, not just its data field, unlike the other callbacks
        // here.
        activity.bindDetail(response);
    }

    @Override
    public void onError(String s) {
        AppLogger.log("LebaoliDetailActivity", s);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
        activity.showMessage(s);
    }
}
