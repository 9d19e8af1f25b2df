/*
 * Handles the check of whether the phone number is already registered, which RegisterActivity runs
 * at two points. When smsCode is null, the check comes before requesting an SMS code; when smsCode
 * is set, it comes before the final submission. That null test picks which control to re-enable on
 * failure, mTvSmsCode or mBtnRegister. It also picks the next step on success: an unregistered
 * number either triggers generateAndSendSmsCode or moves on to the invite check or registration. A
 * registered number focuses the phone field and refreshes the verification code.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.PhoneCheckResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

final class RegisterPhoneCheckCallback implements ApiCallback<PhoneCheckResponse> {
    private static final String TAG = "RegisterActivity";

    private final String telephone;
    private final String password;
    private final String inviteCode;
    private final String smsCode;
    private final RegisterActivity activity;

    /**
     * As in the invite-code callback, smsCode comes first here; a null smsCode is what marks the
     * SMS-request stage.
     */
    RegisterPhoneCheckCallback(RegisterActivity activity, String smsCode, String telephone, String password, String inviteCode) {
        this.activity = activity;
        this.smsCode = smsCode;
        this.telephone = telephone;
        this.password = password;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.message_submitting));
        if (smsCode == null) {
            activity.mTvSmsCode.setEnabled(true);
        } else {
            activity.mBtnRegister.setEnabled(true);
        }
    }

    @Override
    public void onSuccess(final PhoneCheckResponse response) {
        activity.dismissLoadingDialog();
        // registerCheck true means the number is taken: the flow stops, and only the control for
        // the current stage is re-enabled.
        if (response.registerCheck()) {
            AppLogger.log(TAG, "registerPhoneCheck :" + "已注册");
            activity.showMessage(activity.getString(R.string.message_phone_exists));
            activity.focusTelephoneField();
            activity.refreshVerifiedCode();
            if (smsCode == null) {
                activity.mTvSmsCode.setEnabled(true);
            } else {
                activity.mBtnRegister.setEnabled(true);
            }
        } else {
            if (smsCode == null) {
                activity.generateAndSendSmsCode(telephone);
            } else {
                // When the invite field is shown, the code is verified first through
                // checkInviteCode; otherwise registration is submitted at once with an unchecked
                // inviteCode.
                if (activity.inviteCodeVisible) {
                    activity.checkInviteCode(telephone, password, inviteCode, smsCode);
                } else {
                    activity.submitRegister(telephone, password, inviteCode, smsCode);
                }
            }
            AppLogger.log(TAG, "registerPhoneCheck :" + "未注册");
        }
    }

    @Override
    public void onError(String errorMsg) {
        activity.dismissLoadingDialog();
        AppLogger.log(TAG, errorMsg);
        activity.showMessage(errorMsg);
        if (smsCode == null) {
            // In the SMS stage, a server error also refreshes the verification code, which a
            // network failure does not do.
            activity.refreshVerifiedCode();
            activity.mTvSmsCode.setEnabled(true);
        } else {
            activity.mBtnRegister.setEnabled(true);
        }
    }
}
