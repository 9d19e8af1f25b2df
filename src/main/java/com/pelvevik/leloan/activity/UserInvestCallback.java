/*
 * Handles the answer to the investment submitted from the confirmation screen. Every outcome
 * dismisses the loading dialog and re-enables the confirm button. A delivered response is then
 * routed by its isSuccess flag to the success or the failure handler.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.UserInvestResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class UserInvestCallback implements ApiCallback<UserInvestResponse> {
    final ProductPurchaseConfirmActivity activity;

    UserInvestCallback(ProductPurchaseConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.mBtnConfirm.setEnabled(true);
        // A network failure shows the requesting string, not an error text.
        activity.showMessage(activity.getString(R.string.requesting));
    }

    @Override
    public void onSuccess(UserInvestResponse response) {
        activity.dismissLoadingDialog();
        activity.mBtnConfirm.setEnabled(true);
        AppLogger.log("ProductPurchaseConfirmActivity", "userInvest :" + response.successMsg);
        // A response can arrive through onSuccess and still carry a failed result; isSuccess
        // decides which handler runs.
        if (response.data.isSuccess()) {
            activity.onUserInvestSuccess(response.data);
        } else {
            activity.onPurchaseFailure(response.data);
        }
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoadingDialog();
        activity.mBtnConfirm.setEnabled(true);
        AppLogger.log("ProductPurchaseConfirmActivity", msg);
        activity.showMessage(msg);
    }
}
