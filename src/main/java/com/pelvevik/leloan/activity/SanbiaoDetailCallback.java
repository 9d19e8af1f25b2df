/*
 * Shows the project id from the sanbiao detail response on the purchase screen. Unlike the
 * readiness-tracked detail callbacks, it hides the loading panel right away and neither stores the
 * response nor sets detailLoaded.
 */
package com.pelvevik.leloan.activity;

import android.text.TextUtils;
import android.view.View;

import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class SanbiaoDetailCallback implements ApiCallback<SanbiaoDetailResponse> {
    final ProductPurchaseActivity activity;

    SanbiaoDetailCallback(ProductPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows the error panel; nothing here hides it again on success.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(SanbiaoDetailResponse response) {
        AppLogger.log("ProductPurchaseActivity", "getSanbiaoInvestInfo :" + response.successMsg);
        if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        // An empty or null project id leaves the id view's current text unchanged.
        if (!TextUtils.isEmpty(response.data.projectId)) {
            activity.mBiaoId.setText(response.data.projectId);
        }
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("ProductPurchaseActivity", msg);
        activity.showMessage(msg);
        // Errors show the message and the error panel but leave the loading panel as it was.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
