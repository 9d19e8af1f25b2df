package com.pelvevik.leloan.activity;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Pressing the Done action (id 6) on the keyboard submits the login.
 */
class LoginEditorActionListener
    implements android.widget.TextView.OnEditorActionListener
{

    final LoginActivity activity;

    LoginEditorActionListener(LoginActivity loginactivity)
    {
        activity = loginactivity;
    }

    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        boolean flag = false;
        if (i == 6)
        {
            activity.attemptLogin();
            flag = true;
        }
        // Returns true only when the action is consumed, so other actions keep their default
        // handling.
        return flag;
    }
}
