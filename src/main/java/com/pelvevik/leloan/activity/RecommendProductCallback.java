/*
 * Fills the recommendation list on the purchase success screen. Success hides the loading panel,
 * replaces the contents of the activity's list in place and notifies the adapter. Network failures
 * and errors show the error panel, whose retry click reloads.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.factoring.RecommendProductResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class RecommendProductCallback implements ApiCallback<RecommendProductResponse> {
    final ProductPurchaseSuccessActivity activity;

    RecommendProductCallback(ProductPurchaseSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(RecommendProductResponse response) {
        AppLogger.log("ProductPurchaseSuccessActivity", "getRecommendFactoring :" + response.successMsg);
        if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        // Clearing and refilling the same list keeps the adapter bound to it; an empty response
        // leaves the list empty.
        activity.recommendList.clear();
        for (RecommendProductResponse.RecommendProductData.RecommendProductModel model : response.data.datas) {
            activity.recommendList.add(model);
        }
        activity.recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("ProductPurchaseSuccessActivity", msg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
        // An error reveals the error panel before showing the message.
        activity.showMessage(msg);
    }
}
