/*
 * Handles the detail reply for the sanbiao variant of the purchase screen, setting the same
 * detailLoaded flag as the product callback. On success it hides the loading panel only when
 * isDataLoaded confirms the balance has also arrived, then passes the data to bindSanbiaoDetail.
 * Errors show a message and, like network failures, reveal the retry panel.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

final class PurchaseSanbiaoInvestCallback implements ApiCallback<SanbiaoDetailResponse> {
    private static final String TAG = "PurchaseActivity";

    private final PurchaseActivity activity;

    PurchaseSanbiaoInvestCallback(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(final SanbiaoDetailResponse response) {
        AppLogger.log(TAG, "getSanbiaoInvestInfo :" + response.successMsg);
        activity.detailLoaded = true;
        // detailLoaded is set before this check so either reply order works; the visibility test
        // avoids hiding a panel that is already gone.
        if (activity.isDataLoaded() && activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        activity.bindSanbiaoDetail(response.data);
    }

    @Override
    public void onError(String errorMsg) {
        AppLogger.log(TAG, errorMsg);
        activity.showMessage(errorMsg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
