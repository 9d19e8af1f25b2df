/*
 * Delivers the withdraw check-state result to WithdrawSuccessActivity. On success it hides the
 * loading layout if it is still visible and passes the data to showState. A network failure or a
 * server error reveals the network error layout, and the error case also shows its message.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.userbalance.WithdrawStateResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class WithdrawStateCallback implements ApiCallback<WithdrawStateResponse> {
    final WithdrawSuccessActivity activity;

    WithdrawStateCallback(WithdrawSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(WithdrawStateResponse response) {
        AppLogger.log("WithdrawSuccessActivity", "toWithdrawCheckState :" + response.successMsg);

        if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }

        activity.showState(response.data);
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("WithdrawSuccessActivity", msg);
        activity.showMessage(msg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
