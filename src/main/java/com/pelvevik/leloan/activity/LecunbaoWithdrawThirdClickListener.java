/*
 * Third ButterKnife click listener for LecunbaoWithdrawActivity that passes each click on to the
 * activity's onClick. The debouncing base drops repeats until the next main-thread pass re-enables
 * it.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecunbaoWithdrawThirdClickListener  extends DebouncingOnClickListener {
    final LecunbaoWithdrawActivity$$ViewBinder binder;
    final LecunbaoWithdrawActivity activity;

    LecunbaoWithdrawThirdClickListener(LecunbaoWithdrawActivity$$ViewBinder viewBinder, LecunbaoWithdrawActivity withdrawActivity) {
        binder = viewBinder;
        activity = withdrawActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
