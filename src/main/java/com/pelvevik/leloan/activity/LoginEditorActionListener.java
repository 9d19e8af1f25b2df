/*
 * Starts a login attempt from the keyboard's done key.
 */
package com.pelvevik.leloan.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class LoginEditorActionListener
    implements android.widget.TextView.OnEditorActionListener
{

    final LoginActivity activity;

    LoginEditorActionListener(LoginActivity loginActivity)
    {
        activity = loginActivity;
    }

    /**
     * Id 6 is EditorInfo.IME_ACTION_DONE; it triggers attemptLogin and returns true to consume the
     * event, while other actions return false and get default handling.
     */
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent)
    {
        boolean flag = false;
        if (i == 6)
        {
            activity.attemptLogin();
            flag = true;
        }
        return flag;
    }
}
