/*
 * Completes a quick-recharge submission for RechargeActivity. Each outcome dismisses the loading
 * dialog and re-enables mBtnRecharge so another attempt can be made. On success it opens
 * RechargeSuccessActivity with the amount and telephone from the reply and the activity's
 * rechargeType. It then clears the password field. Errors show the server message; network
 * failures show the fixed message_submitting string.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userbalance.RechargeConvenientResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

final class RechargeConvenientCallback implements ApiCallback<RechargeConvenientResponse> {
    private static final String TAG = "RechargeActivity";

    private final RechargeActivity activity;

    RechargeConvenientCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.message_submitting));
      activity.mBtnRecharge.setEnabled(true);
    }

    @Override
    public void onSuccess(final RechargeConvenientResponse response) {
        activity.dismissLoadingDialog();
        AppLogger.log(TAG, "userRechargeConvenient :" + response.successMsg);
        activity.showMessage(activity.getString(R.string.message_submit_success));
        // rechargeType comes from the activity, not the reply, so the success screen keeps the
        // same type this screen was started with.
        RechargeSuccessActivity.start(activity, response.data.amount, response.data.telephone, activity.rechargeType);
        // Clearing the password means that on returning to this screen the user must enter it
        // again before another recharge.
        activity.mEdtRechargePassword.setText("");
      activity.mBtnRecharge.setEnabled(true);
    }

    @Override
    public void onError(String errorMsg) {
        activity.dismissLoadingDialog();
        AppLogger.log(TAG, errorMsg);
        activity.showMessage(errorMsg);
      activity.mBtnRecharge.setEnabled(true);
    }
}
