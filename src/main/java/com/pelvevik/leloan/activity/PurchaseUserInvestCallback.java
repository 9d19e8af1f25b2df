/*
 * Handles the reply to a purchase submission. Every outcome first dismisses the loading dialog
 * that the submission left open. A reply whose data reports isSuccess goes to onInvestSucceeded,
 * any other reply to onInvestFailed with the same data, and transport problems show a message
 * without leaving the screen.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.UserInvestResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

final class PurchaseUserInvestCallback implements ApiCallback<UserInvestResponse> {
    private static final String TAG = "PurchaseActivity";

    private final PurchaseActivity activity;

    PurchaseUserInvestCallback(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        // A network failure shows the fixed message_submitting string instead of a server text,
        // since there is no error message to show.
        activity.showMessage(activity.getString(R.string.message_submitting));
    }

    @Override
    public void onSuccess(final UserInvestResponse response) {
        activity.dismissLoadingDialog();
        AppLogger.log(TAG, "userInvest :" + response.successMsg);
        // A reply that arrives is not enough: the purchase outcome comes from
        // response.data.isSuccess, not from reaching onSuccess.
        if (response.data.isSuccess()) {
            // 申购成功
            activity.onInvestSucceeded(response.data);
        } else {
            activity.onInvestFailed(response.data);
        }
    }

    @Override
    public void onError(String errorMsg) {
        activity.dismissLoadingDialog();
        AppLogger.log(TAG, errorMsg);
        activity.showMessage(errorMsg);
    }
}
