/*
 * Handles the check that runs before an SMS code is sent on the first forgot-password step. A
 * registered phone moves on to requestSmsCodeFor, and the callback records checkedPhone and stores
 * the returned identity in registerPassword. An unregistered phone, a network failure or an error
 * re-enables mTvSmsCode so the user can retry. The loading dialog is dismissed first on every
 * path.
 */
package com.pelvevik.leloan.fragment;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.PhoneCheckResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ForgetPasswordFirstPhoneCheckCallback implements ApiCallback<PhoneCheckResponse> {
    final ForgetPasswordFirstFragment fragment;
    final String phone;

    ForgetPasswordFirstPhoneCheckCallback(ForgetPasswordFirstFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onNetworkFailure() {
        fragment.dismissLoadingDialog();
        fragment.showMessage(fragment.getString(R.string.network_failure));
        fragment.mTvSmsCode.setEnabled(true);
    }

    @Override
    public void onSuccess(PhoneCheckResponse phoneCheckResponse) {
        fragment.dismissLoadingDialog();
        // The phone recorded is the one this callback was created with, not whatever the field
        // holds when the response arrives.
        if (phoneCheckResponse.registerCheck()) {
            AppLogger.log("ForgetPasswordFirstFragment", "registerPhoneCheck :" + "已注册");
            fragment.requestSmsCodeFor(phone);
            fragment.checkedPhone = phone;
            fragment.registerPassword = phoneCheckResponse.data.identity;
        } else {
            AppLogger.log("ForgetPasswordFirstFragment", "registerPhoneCheck :" + "未注册");
            fragment.showMessage(fragment.getString(R.string.login_telephone_error));
            fragment.mTvSmsCode.setEnabled(true);
            // In this branch the field is also marked as wrong. ForgetPasswordFirstPhoneWatcher
            // lifts that mark on the next edit.
            fragment.markPhoneError();
        }
    }

    @Override
    public void onError(String errorMsg) {
        fragment.dismissLoadingDialog();
        AppLogger.log("ForgetPasswordFirstFragment", errorMsg);
        fragment.showMessage(errorMsg);
        fragment.mTvSmsCode.setEnabled(true);
    }

}
