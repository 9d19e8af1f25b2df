/*
 * Applies the product detail response to the product detail screen. Success hides the loading
 * panel and hands the data to showProductDetail. Network failures and errors reveal the error
 * panel, from which the user can retry.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.product.ProductDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ProductDetailInvestCallback implements ApiCallback<ProductDetailResponse> {
    final ProductDetailActivity activity;

    ProductDetailInvestCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows the network error panel; only the retry click hides it.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(ProductDetailResponse response) {
        AppLogger.log("ProductDetailActivity", "getProductInvestInfo :" + response.successMsg);
        if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        // The data is shown even if the loading panel was already hidden.
        activity.showProductDetail(response.data);
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("ProductDetailActivity", msg);
        // An error shows the message and the error panel but leaves the loading panel as it was.
        activity.showMessage(msg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
