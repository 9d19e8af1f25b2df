/*
 * Loads the sanbiao detail into the purchase screen. It sets detailLoaded for the shared readiness
 * check and stores the whole response in sanbiaoDetail before binding its data.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class SanbiaoDetailPurchaseCallback implements ApiCallback<SanbiaoDetailResponse> {
    final ProductPurchaseActivity activity;

    SanbiaoDetailPurchaseCallback(ProductPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(SanbiaoDetailResponse response) {
        AppLogger.log("ProductPurchaseActivity", "getSanbiaoInvestInfo :" + response.successMsg);
        // Setting the flag before isDataReady is asked lets this response count toward hiding the
        // loading panel.
        activity.detailLoaded = true;
        if (activity.isDataReady()) {
            if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
                activity.mLlLoading.setVisibility(View.GONE);
            }
        }
        // This stored response is what the password check later passes to the confirmation screen
        // for type sanbiao.
        activity.sanbiaoDetail = response;
        activity.bindSanbiaoDetail(response.data);
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("ProductPurchaseActivity", msg);
        activity.showMessage(msg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
