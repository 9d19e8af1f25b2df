/*
 * Third ButterKnife click listener built with LebaoliDetailActivity's view binder that forwards
 * every click to the activity's onClick. Repeat clicks before the debouncing base re-enables on
 * the main thread are dropped.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LebaoliDetailThirdClickListener extends DebouncingOnClickListener {
    final LebaoliDetailActivity$$ViewBinder binder;
    final LebaoliDetailActivity activity;

    LebaoliDetailThirdClickListener(LebaoliDetailActivity$$ViewBinder viewBinder, LebaoliDetailActivity lebaoliDetailActivity) {
        binder = viewBinder;
        activity = lebaoliDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
