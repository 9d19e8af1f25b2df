/*
 * Handles the balance reply that PurchaseActivity loads alongside the product detail. On success
 * it sets balanceLoaded and hides the loading panel only if isDataLoaded then agrees, so the two
 * replies may arrive in either order. It then binds the data. Errors and network failures both
 * reveal mLlNetworkError, whose click retries the load.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.userinfo.LeftAmountResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

final class PurchaseLeftAmountCallback implements ApiCallback<LeftAmountResponse> {
    private static final String TAG = "PurchaseActivity";

    private final PurchaseActivity activity;

    PurchaseLeftAmountCallback(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(final LeftAmountResponse response) {
        AppLogger.log(TAG, "getLeftAmount :" + response.successMsg);
        activity.balanceLoaded = true;
        // balanceLoaded must be set before this check; the detail callbacks set detailLoaded the
        // same way, so whichever reply lands last clears the panel.
        if (activity.isDataLoaded() && activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        activity.bindLeftAmount(response.data);
    }

    @Override
    public void onError(String errorMsg) {
        AppLogger.log(TAG, errorMsg);
        activity.showMessage(errorMsg);
        // Unlike onNetworkFailure, an error also shows the server's message before offering the
        // retry panel.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
