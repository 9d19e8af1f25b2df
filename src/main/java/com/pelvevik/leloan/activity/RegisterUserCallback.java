/*
 * Completes registration for RegisterActivity. On success it dismisses the dialog and calls
 * checkSmsVerification with the phone. It then shows a success message and saves the login state
 * from the reply's userId and identityCode, with 0 as the third value. Finally it opens
 * RegisterSuccessActivity and finishes this screen. Failures dismiss the dialog, show a message
 * and re-enable mBtnRegister so the user can retry.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.RegisterUserResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.UserSession;

final class RegisterUserCallback implements ApiCallback<RegisterUserResponse> {
    private static final String TAG = "RegisterActivity";

    private final String telephone;
    private final RegisterActivity activity;

    RegisterUserCallback(RegisterActivity activity, String telephone) {
        this.activity = activity;
        this.telephone = telephone;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.message_registering));
      activity.mBtnRegister.setEnabled(true);
    }

    @Override
    public void onSuccess(final RegisterUserResponse response) {
        activity.dismissLoadingDialog();
        // checkSmsVerification is started after the account already exists; its callback only
        // logs, so the outcome here does not depend on it.
        activity.checkSmsVerification(telephone);
        AppLogger.log(TAG, "registerUser :" + "成功");
        activity.showMessage(activity.getString(R.string.message_register_success));
        UserSession.saveLoginState(response.data.userId, response.data.identityCode, 0);
        activity.openActivity(RegisterSuccessActivity.class);
        // Finishing after opening the success screen removes the register form from the back
        // stack, so Back does not return to it.
        activity.finish();
    }

    @Override
    public void onError(String errorMsg) {
        activity.dismissLoadingDialog();
        AppLogger.log(TAG, errorMsg);
        activity.showMessage(errorMsg);
      activity.mBtnRegister.setEnabled(true);
    }
}
