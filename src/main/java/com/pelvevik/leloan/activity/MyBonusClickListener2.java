/*
 * Forwards debounced clicks on a bonus-screen view to the activity's onClick; the clicked view is
 * passed unchanged so the activity receives the source of the click.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBonusClickListener2 extends DebouncingOnClickListener
{

    final MyBonusActivity$$ViewBinder binder;
    final MyBonusActivity activity;

    public void doClick(View view)
    {
        activity.onClick(view);
    }

    MyBonusClickListener2(MyBonusActivity$$ViewBinder viewBinder, MyBonusActivity myBonusActivity)
    {
        binder = viewBinder;
        activity = myBonusActivity;
    }
}
