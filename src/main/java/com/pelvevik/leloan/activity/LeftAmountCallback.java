/*
 * Fetches the user's remaining balance for the purchase screen and binds it through bindBalance.
 * It sets balanceLoaded and hides the loading panel only if isDataReady then returns true, so the
 * panel stays up while that check still fails. Failures show the network error panel.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.userinfo.LeftAmountResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class LeftAmountCallback implements ApiCallback<LeftAmountResponse> {
    final ProductPurchaseActivity activity;

    LeftAmountCallback(ProductPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(LeftAmountResponse response) {
        AppLogger.log("ProductPurchaseActivity", "getLeftAmount :" + response.successMsg);
        // Setting the flag before the readiness check is what lets this response count toward
        // hiding the loading panel.
        activity.balanceLoaded = true;
        if (activity.isDataReady()) {
            if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
                activity.mLlLoading.setVisibility(View.GONE);
            }
        }
        activity.bindBalance(response.data);
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("ProductPurchaseActivity", msg);
        activity.showMessage(msg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
