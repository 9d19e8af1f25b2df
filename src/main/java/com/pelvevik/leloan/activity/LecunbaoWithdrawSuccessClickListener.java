/*
 * Click handler built by the withdraw success screen's view binder; the butterknife base class
 * drops quick repeated clicks, and the rest reach the activity's onClick with the clicked view.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecunbaoWithdrawSuccessClickListener extends DebouncingOnClickListener
{

    final LecunbaoWithdrawSuccessActivity$$ViewBinder binder;
    final LecunbaoWithdrawSuccessActivity activity;

    public void doClick(View view)
    {
        activity.onClick(view);
    }

    LecunbaoWithdrawSuccessClickListener(LecunbaoWithdrawSuccessActivity$$ViewBinder viewBinder, LecunbaoWithdrawSuccessActivity lecunbaoWithdrawSuccessActivity)
    {
        binder = viewBinder;
        activity = lecunbaoWithdrawSuccessActivity;
    }
}
