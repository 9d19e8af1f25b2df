/*
 * Handles the product-detail reply for PurchaseActivity, one of the two detail callbacks that set
 * the shared detailLoaded flag. On success it marks the detail loaded and hides the loading panel
 * only when isDataLoaded confirms the balance is also in, then binds the product data. Errors show
 * a message and, like network failures, reveal the retry panel.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.product.ProductDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

final class PurchaseProductInvestCallback implements ApiCallback<ProductDetailResponse> {
    private static final String TAG = "PurchaseActivity";

    private final PurchaseActivity activity;

    PurchaseProductInvestCallback(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(final ProductDetailResponse response) {
        AppLogger.log(TAG, "getProductInvestInfo :" + response.successMsg);
        activity.detailLoaded = true;
        // Order matters: detailLoaded is set first so isDataLoaded sees it; the visibility test
        // skips a redundant hide when the panel is already gone.
        if (activity.isDataLoaded() && activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        activity.bindProductDetail(response.data);
    }

    @Override
    public void onError(String errorMsg) {
        AppLogger.log(TAG, errorMsg);
        activity.showMessage(errorMsg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
