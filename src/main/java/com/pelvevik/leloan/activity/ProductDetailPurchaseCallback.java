/*
 * Loads the product detail into the purchase screen through bindProductDetail, using the same
 * readiness check as the balance callback. It sets detailLoaded and hides the loading panel only
 * if isDataReady then returns true.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.product.ProductDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ProductDetailPurchaseCallback implements ApiCallback<ProductDetailResponse> {
    final ProductPurchaseActivity activity;

    ProductDetailPurchaseCallback(ProductPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(ProductDetailResponse response) {
        AppLogger.log("ProductPurchaseActivity", "getProductInvestInfo :" + response.successMsg);
        // The flag must be set before the check so that this response counts toward readiness.
        activity.detailLoaded = true;
        if (activity.isDataReady()) {
            if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
                activity.mLlLoading.setVisibility(View.GONE);
            }
        }
        // The detail is bound even when the loading panel stays up because the readiness check
        // still fails.
        activity.bindProductDetail(response.data);
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("ProductPurchaseActivity", msg);
        activity.showMessage(msg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
