/*
 * Forwards clicks on a main-screen view to the activity's onClick once the butterknife base class
 * has filtered out quick repeated taps.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainClickListener2 extends DebouncingOnClickListener
{

    final MainActivity$$ViewBinder binder;
    final MainActivity activity;

    public void doClick(View view)
    {
        activity.onClick(view);
    }

    MainClickListener2(MainActivity$$ViewBinder viewBinder, MainActivity mainActivity)
    {
        binder = viewBinder;
        activity = mainActivity;
    }
}
