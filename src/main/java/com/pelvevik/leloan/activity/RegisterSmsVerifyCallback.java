/*
 * Callback for the SMS verification request that only logs. Success and error write to AppLogger,
 * a network failure does nothing, and no activity state or view is touched, so registration never
 * waits on or reacts to this result.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.model.userinfo.SMSCodeResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

final class RegisterSmsVerifyCallback implements ApiCallback<SMSCodeResponse> {
    private static final String TAG = "RegisterActivity";

    private final RegisterActivity activity;

    RegisterSmsVerifyCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {

    }

    @Override
    public void onSuccess(final SMSCodeResponse response) {
        AppLogger.log(TAG, "smsVerfiySuccess :" + "成功");
    }

    @Override
    public void onError(String errorMsg) {
        AppLogger.log(TAG, errorMsg);
    }
}
