/*
 * Handles the reply to an SMS-code request from the register screen. On success it stores the sent
 * code and the target phone in the activity, greys mTvSmsCode and starts smsTimer; the button
 * stays disabled while the countdown runs. On error or network failure it re-enables mTvSmsCode at
 * once and overwrites activity.smsCode with "-1". Only a server error also refreshes the
 * verification code.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.SMSCodeResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

final class RegisterSmsCodeCallback implements ApiCallback<SMSCodeResponse> {
    private static final String TAG = "RegisterActivity";

    private final String telephone;
    private final String smsCode;
    private final RegisterActivity activity;

    RegisterSmsCodeCallback(RegisterActivity activity, String smsCode, String telephone) {
        this.activity = activity;
        this.smsCode = smsCode;
        this.telephone = telephone;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.message_getting_sms_code));
        // 获取验证码失败
        activity.mTvSmsCode.setEnabled(true);
        // Replaces any code stored from an earlier successful request, so a failed resend leaves
        // no usable stored code.
        activity.smsCode = "-1";
    }

    @Override
    public void onSuccess(final SMSCodeResponse response) {
        activity.dismissLoadingDialog();
        AppLogger.log(TAG, "getSMSCode :" + "成功");
        activity.showMessage(activity.getString(R.string.message_getting_sms_code_success));
        // 获取验证码成功
        activity.smsCode = smsCode;
        activity.mTvSmsCode.setTextColor(activity.getResources().getColor(R.color.colorDivider));
        activity.smsTimer.start();
        // smsPhone records which number the code went to, so a later step can tell if the phone
        // field was changed afterwards.
        activity.smsPhone = telephone;
    }

    @Override
    public void onError(String errorMsg) {
        activity.dismissLoadingDialog();
        AppLogger.log(TAG, errorMsg);
        activity.showMessage(errorMsg);
        // 获取验证码失败
        activity.refreshVerifiedCode();
        activity.mTvSmsCode.setEnabled(true);
        activity.smsCode = "-1";
    }
}
