/*
 * Handles the user-home-info reply that decides which recharge layout RechargeActivity shows. On
 * success it hides the loading panel. It then toggles between mLlRecharge, filled by showUserInfo,
 * and mLlRechargeFalse, filled by showFailedBankInfo. Errors show a message and, like network
 * failures, reveal mLlNetworkError.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.userinfo.UserHomeInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

final class RechargeUserHomeInfoCallback implements ApiCallback<UserHomeInfoResponse> {
    private static final String TAG = "RechargeActivity";

    private final RechargeActivity activity;

    RechargeUserHomeInfoCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(final UserHomeInfoResponse response) {
        AppLogger.log(TAG, "userHomeInfo :" + "成功");
      if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
        activity.mLlLoading.setVisibility(View.GONE);
      }
        // Only the exact value 1 enables quick recharge; 0 or any other value, such as 2, falls to
        // the failure layout. The two panels are always set opposite to each other.
        if (response.data.hasConventient == 1) {
            activity.mLlRechargeFalse.setVisibility(View.GONE);
            activity.mLlRecharge.setVisibility(View.VISIBLE);
            activity.showUserInfo(response.data);
        } else {
            activity.mLlRechargeFalse.setVisibility(View.VISIBLE);
            activity.mLlRecharge.setVisibility(View.GONE);
            activity.showFailedBankInfo(response.data);
        }
    }

    @Override
    public void onError(String errorMsg) {
        AppLogger.log(TAG, errorMsg);
        activity.showMessage(errorMsg);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
