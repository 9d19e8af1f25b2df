/*
 * Handles the login request's result for the login screen. Every outcome dismisses the loading
 * dialog; failures show a message and re-enable the login button, and errors also count toward the
 * verification-code threshold kept in the activity's loginFailCount.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.LoginResponse;

class LoginCallback implements com.pelvevik.leloan.util.ApiCallback<LoginResponse>
{

    final LoginActivity activity;

    LoginCallback(LoginActivity loginActivity)
    {
        activity = loginActivity;
    }

    public void onError(String s)
    {
        activity.dismissLoadingDialog();
        com.pelvevik.leloan.util.AppLogger.log("LoginActivity", s);
        activity.showMessage(s);
        activity.onLoginFailed();
        activity.mBtnLogin.setEnabled(true);
        // The counter is a field of the activity, so it accumulates across callbacks; the third
        // error raises it to 3 and meets the threshold below.
        activity.loginFailCount = activity.loginFailCount + 1;
        // After three failed attempts the verification code is required
        if (activity.loginFailCount >= 3 && activity.mLlVerifiedCode.getVisibility() != 0)
        {
            activity.mLlVerifiedCode.setVisibility(View.VISIBLE);
            activity.refreshVerifiedCode();
        }
        // While the code row is showing, each failed attempt refreshes the code so the next try
        // uses a new one.
        if (activity.mLlVerifiedCode.getVisibility() == View.VISIBLE)
        {
            activity.refreshVerifiedCode();
        }
    }

    public void onNetworkFailure()
    {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.network_failure));
        activity.mBtnLogin.setEnabled(true);
    }

    public void onSuccess(LoginResponse loginResponse)
    {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.login_success));
        // Stores user id, identity code and state from the response data before the login screen
        // is closed.
        com.pelvevik.leloan.util.UserSession.saveLoginState(loginResponse.data.userId, loginResponse.data.identityCode, loginResponse.data.state);
        activity.finish();
        com.pelvevik.leloan.util.AppLogger.log("LoginActivity", "login :\u6210\u529F");
    }
}
