/*
 * Second forwarding click handler from the withdraw success screen's view binder: after the
 * butterknife base class filters out rapid repeat clicks, doClick passes the view straight to the
 * activity's onClick.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecunbaoWithdrawSuccessClickListener2 extends DebouncingOnClickListener
{

    final LecunbaoWithdrawSuccessActivity$$ViewBinder binder;
    final LecunbaoWithdrawSuccessActivity activity;

    public void doClick(View view)
    {
        activity.onClick(view);
    }

    LecunbaoWithdrawSuccessClickListener2(LecunbaoWithdrawSuccessActivity$$ViewBinder viewBinder, LecunbaoWithdrawSuccessActivity lecunbaoWithdrawSuccessActivity)
    {
        binder = viewBinder;
        activity = lecunbaoWithdrawSuccessActivity;
    }
}
