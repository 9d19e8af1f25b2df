package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.model.userinfo.SMSCodeResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

/**
 * Handles the SMS-code request. Success starts the countdown.
 */
class ForgetPasswordFirstSmsCodeCallback implements ApiCallback<SMSCodeResponse> {

    final ForgetPasswordFirstFragment fragment;
    final String phone;

    ForgetPasswordFirstSmsCodeCallback(ForgetPasswordFirstFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onNetworkFailure() {
        fragment.dismissLoadingDialog();
        fragment.showMessage(fragment.getString(2131165754));
        fragment.mTvSmsCode.setEnabled(true);
    }

    @Override
    public void onSuccess(SMSCodeResponse smsCodeResponse) {
        fragment.dismissLoadingDialog();
        AppLogger.log("ForgetPasswordFirstFragment", "getSMSCode :" + "成功");
        fragment.showMessage(fragment.getString(2131165755));
        // The field named phone holds the code that was sent (see sendSmsCode); the next step
        // compares the typed code with it.
        fragment.smsCode = phone;
        fragment.mTvSmsCode.setTextColor(fragment.getResources().getColor(2131558483));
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
