/*
 * Completes a send-SMS-code request on the first forgot-password step. On success it stores the
 * code this callback was built with, greys the button text and starts countDownTimer. Network
 * failure and errors re-enable mTvSmsCode at once.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.SMSCodeResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ForgetPasswordFirstSmsCodeCallback implements ApiCallback<SMSCodeResponse> {

    final ForgetPasswordFirstFragment fragment;
    final String smsCode;

    ForgetPasswordFirstSmsCodeCallback(ForgetPasswordFirstFragment fragment, String smsCode) {
        this.fragment = fragment;
        this.smsCode = smsCode;
    }

    @Override
    public void onNetworkFailure() {
        fragment.dismissLoadingDialog();
        fragment.showMessage(fragment.getString(R.string.send_sms_code_failure));
        // A failed send re-enables the button right away, because no countdown was started.
        fragment.mTvSmsCode.setEnabled(true);
    }

    @Override
    public void onSuccess(SMSCodeResponse smsCodeResponse) {
        fragment.dismissLoadingDialog();
        AppLogger.log("ForgetPasswordFirstFragment", "getSMSCode :" + "成功");
        fragment.showMessage(fragment.getString(R.string.send_success));
        // The code that was sent (see sendSmsCode); the next step compares the typed code with it.
        fragment.smsCode = smsCode;
        fragment.mTvSmsCode.setTextColor(fragment.getResources().getColor(R.color.sms_code_text_disabled));
        // The button stays disabled after a successful send. The timer's onFinish is what enables
        // it again.
        fragment.countDownTimer.start();
    }

    @Override
    public void onError(String errorMsg) {
        fragment.dismissLoadingDialog();
        AppLogger.log("ForgetPasswordFirstFragment", errorMsg);
        fragment.showMessage(errorMsg);
        fragment.mTvSmsCode.setEnabled(true);
    }

}
