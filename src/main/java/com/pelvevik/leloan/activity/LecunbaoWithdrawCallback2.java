/*
 * Receives the result of a Lecunbao withdraw request for the withdraw screen. Every outcome first
 * dismisses the loading dialog, then shows a message and re-enables the withdraw button so the
 * user can submit again.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.LecunbaoWithdrawResponse;

class LecunbaoWithdrawCallback2 implements com.pelvevik.leloan.util.ApiCallback<LecunbaoWithdrawResponse>
{

    final LecunbaoWithdrawActivity activity;

    LecunbaoWithdrawCallback2(LecunbaoWithdrawActivity lecunbaoWithdrawActivity)
    {
        activity = lecunbaoWithdrawActivity;
    }

    /**
     * Shows the server's error text unchanged and logs it under the withdraw screen's tag.
     */
    public void onError(String s)
    {
        activity.dismissLoadingDialog();
        com.pelvevik.leloan.util.AppLogger.log("LecunbaoWithdrawActivity", s);
        activity.showMessage(s);
        activity.mBtnLecunbaoWithdrawNow.setEnabled(true);
    }

    /**
     * On a network failure, shows a fixed string resource and leaves the button usable.
     */
    public void onNetworkFailure()
    {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.network_failure));
        activity.mBtnLecunbaoWithdrawNow.setEnabled(true);
    }

    /**
     * Launches the success screen with the amount and telephone from the response data, then
     * clears the password field so the typed password does not stay on the form.
     */
    public void onSuccess(LecunbaoWithdrawResponse lecunbaoWithdrawResponse)
    {
        activity.dismissLoadingDialog();
        com.pelvevik.leloan.util.AppLogger.log("LecunbaoWithdrawActivity", "confirmWithdraw :" + lecunbaoWithdrawResponse.successMsg);
        activity.showMessage(activity.getString(R.string.lecunbao_withdraw_success));
        LecunbaoWithdrawSuccessActivity.launch(activity, lecunbaoWithdrawResponse.data.amount, lecunbaoWithdrawResponse.data.telephone);
        activity.mEdtPassword.setText("");
        activity.mBtnLecunbaoWithdrawNow.setEnabled(true);
    }
}
