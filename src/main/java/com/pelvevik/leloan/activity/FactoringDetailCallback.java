/*
 * Loads the factoring product detail into the purchase screen and binds it with
 * bindFactoringDetail. It sets detailLoaded, and it hides the loading panel only if isDataReady
 * then returns true, so the panel stays up while that check still fails.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.factoring.FactoringDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class FactoringDetailCallback implements ApiCallback<FactoringDetailResponse> {
    final ProductPurchaseActivity activity;

    FactoringDetailCallback(ProductPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(FactoringDetailResponse response) {
        AppLogger.log("ProductPurchaseActivity", "getFactoringDetail :" + response.successMsg);
        // The flag must be set before isDataReady is asked, or this response would not count
        // toward readiness.
        activity.detailLoaded = true;
        if (activity.isDataReady()) {
            if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
                activity.mLlLoading.setVisibility(View.GONE);
            }
        }
        // The detail is bound whether or not the loading panel was hidden.
        activity.bindFactoringDetail(response);
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("ProductPurchaseActivity", msg);
        activity.showMessage(msg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
