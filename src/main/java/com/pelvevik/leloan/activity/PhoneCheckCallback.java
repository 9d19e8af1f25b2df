/*
 * Handles the registration check that comes before login. A registered number goes on to doLogin
 * with the telephone and password held here; any other outcome stops the attempt and re-enables
 * the login button.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.PhoneCheckResponse;

class PhoneCheckCallback
    implements com.pelvevik.leloan.util.ApiCallback<PhoneCheckResponse>
{

    final LoginActivity activity;
    final String password;
    final String telephone;

    public void onError(String s)
    {
        activity.dismissLoadingDialog();
        com.pelvevik.leloan.util.AppLogger.log("LoginActivity", s);
        activity.showMessage(s);
        activity.onPhoneCheckFailed();
        activity.mBtnLogin.setEnabled(true);
    }

    public void onNetworkFailure()
    {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.network_failure));
        // Unlike onError, a network failure also refreshes the verification code.
        activity.refreshVerifiedCode();
        activity.mBtnLogin.setEnabled(true);
    }

    public void onSuccess(PhoneCheckResponse phoneCheckResponse)
    {
        activity.dismissLoadingDialog();
        if (phoneCheckResponse.registerCheck())
        {
            com.pelvevik.leloan.util.AppLogger.log("LoginActivity", "registerPhoneCheck :\u5DF2\u6CE8\u518C");
            // The login button stays disabled on this branch; only the failure paths re-enable it.
            activity.doLogin(telephone, password);
        } else
        {
            com.pelvevik.leloan.util.AppLogger.log("LoginActivity", "registerPhoneCheck :\u672A\u6CE8\u518C");
            activity.showMessage(activity.getString(R.string.phone_isnot_registered));
            activity.onPhoneCheckFailed();
            activity.mBtnLogin.setEnabled(true);
            activity.refreshVerifiedCode();
        }
    }

    /**
     * The arguments come in the order activity, telephone, password: s is stored as the telephone
     * and s1 as the password.
     */
    PhoneCheckCallback(LoginActivity loginActivity, String s, String s1)
    {
        activity = loginActivity;
        telephone = s;
        password = s1;
    }
}
