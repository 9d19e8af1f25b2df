/*
 * Delivers the loan detail result to ZhaiquanDetailActivity. On success it hides the loading
 * layout if it is still visible and passes the whole response to bindDetail. A network failure or
 * a server error reveals the network error layout, and the error case also shows its message.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.product.SanbiaoDetailResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class SanbiaoDetailCallback3 implements ApiCallback<SanbiaoDetailResponse> {
    final ZhaiquanDetailActivity activity;

    SanbiaoDetailCallback3(ZhaiquanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(SanbiaoDetailResponse response) {
        AppLogger.log("ZhaiquanDetailActivity", "getSanbiaoInvestInfo :" + response.successMsg);

        if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        activity.bindDetail(response);
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("ZhaiquanDetailActivity", msg);
        activity.showMessage(msg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
