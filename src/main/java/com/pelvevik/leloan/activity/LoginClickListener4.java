/*
 * Routes clicks on a login-screen view to the activity's onClick after the debouncing base class
 * has filtered out quick repeated taps.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener4 extends DebouncingOnClickListener
{

    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    public void doClick(View view)
    {
        activity.onClick(view);
    }

    LoginClickListener4(LoginActivity$$ViewBinder viewBinder, LoginActivity loginActivity)
    {
        binder = viewBinder;
        activity = loginActivity;
    }
}
