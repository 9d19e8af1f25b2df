/*
 * ButterKnife click listener for LecunbaoWithdrawActivity that forwards each click to the
 * activity's onClick. Its DebouncingOnClickListener base drops clicks arriving before it
 * re-enables on the next main-thread pass.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecunbaoWithdrawFirstClickListener extends DebouncingOnClickListener {
    final LecunbaoWithdrawActivity$$ViewBinder binder;
    final LecunbaoWithdrawActivity activity;

    LecunbaoWithdrawFirstClickListener(LecunbaoWithdrawActivity$$ViewBinder viewBinder, LecunbaoWithdrawActivity withdrawActivity) {
        binder = viewBinder;
        activity = withdrawActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
