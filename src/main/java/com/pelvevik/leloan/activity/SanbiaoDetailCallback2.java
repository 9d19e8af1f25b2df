/*
 * Takes the detail request's reply for SanbiaoDetailActivity. On success it hides the loading
 * panel if it is still showing and passes response.data to showDetail. A network failure or server
 * error shows the network-error panel, and an error also shows its text.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class SanbiaoDetailCallback2 implements ApiCallback<SanbiaoDetailResponse> {

    final SanbiaoDetailActivity activity;

    SanbiaoDetailCallback2(SanbiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        // The loading panel is left as it is here. Tapping the error panel hides it, shows loading
        // and calls loadDetail again.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(SanbiaoDetailResponse response) {
        AppLogger.log("SanbiaoDetailActivity", "getSanbiaoInvestInfo :" + response.successMsg);
        if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        activity.showDetail(response.data);
    }

    @Override
    public void onError(String error) {
        AppLogger.log("SanbiaoDetailActivity", error);
        activity.showMessage(error);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

}
