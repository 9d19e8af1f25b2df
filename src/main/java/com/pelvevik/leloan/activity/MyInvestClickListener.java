/*
 * Click handler created by the invest screen's view binder; butterknife's debouncing base drops
 * quick repeats, and doClick passes the clicked view to the activity's onClick.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyInvestClickListener extends DebouncingOnClickListener
{

    final MyInvestActivity$$ViewBinder binder;
    final MyInvestActivity activity;

    public void doClick(View view)
    {
        activity.onClick(view);
    }

    MyInvestClickListener(MyInvestActivity$$ViewBinder viewBinder, MyInvestActivity myInvestActivity)
    {
        binder = viewBinder;
        activity = myInvestActivity;
    }
}
