/*
 * Second ButterKnife click listener for LebaoliDetailActivity that passes each click to the
 * activity's onClick. Its DebouncingOnClickListener base drops clicks arriving before it
 * re-enables on the next main-thread pass.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LebaoliDetailSecondClickListener  extends DebouncingOnClickListener {
    final LebaoliDetailActivity$$ViewBinder binder;
    final LebaoliDetailActivity activity;

    LebaoliDetailSecondClickListener(LebaoliDetailActivity$$ViewBinder viewBinder, LebaoliDetailActivity lebaoliDetailActivity) {
        binder = viewBinder;
        activity = lebaoliDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
