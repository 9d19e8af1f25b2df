/*
 * Fourth ButterKnife click listener built with LebaoliDetailActivity's view binder, handing every
 * click to the activity's onClick. Clicks arriving before the debouncing base re-enables on the
 * next main-thread pass are ignored.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LebaoliDetailFourthClickListener  extends DebouncingOnClickListener {

    final LebaoliDetailActivity$$ViewBinder binder;
    final LebaoliDetailActivity activity;

    LebaoliDetailFourthClickListener(LebaoliDetailActivity$$ViewBinder viewBinder, LebaoliDetailActivity lebaoliDetailActivity) {
        binder = viewBinder;
        activity = lebaoliDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
