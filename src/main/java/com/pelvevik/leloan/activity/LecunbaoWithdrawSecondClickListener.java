/*
 * Second ButterKnife click listener built with LecunbaoWithdrawActivity's view binder that hands
 * every click to the activity's onClick. Clicks arriving before the debouncing base re-enables on
 * the main thread are ignored.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecunbaoWithdrawSecondClickListener extends DebouncingOnClickListener {
    final LecunbaoWithdrawActivity$$ViewBinder binder;
    final LecunbaoWithdrawActivity activity;

    LecunbaoWithdrawSecondClickListener(LecunbaoWithdrawActivity$$ViewBinder viewBinder, LecunbaoWithdrawActivity withdrawActivity) {
        binder = viewBinder;
        activity = withdrawActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
