/*
 * Receives the result of an SMS request for ForgetPasswordLastFragment. The outcome never changes
 * the screen: success and error are only logged, and network failure is ignored.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.model.userinfo.SMSCodeResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ForgetPasswordLastSmsCallback implements ApiCallback<SMSCodeResponse> {

    final ForgetPasswordLastFragment fragment;

    ForgetPasswordLastSmsCallback(ForgetPasswordLastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetworkFailure() {
    }

    @Override
    public void onSuccess(SMSCodeResponse smsCodeResponse) {
        AppLogger.log("ForgetPasswordLastFragment", "smsVerfiySuccess :" + "成功");
    }

    @Override
    public void onError(String errorMsg) {
        AppLogger.log("ForgetPasswordLastFragment", errorMsg);
    }

}
