/*
 * ButterKnife click listener, debounced by its DebouncingOnClickListener base, that forwards each
 * click on a bound view to LebaoliInvestFragment.onClick with the clicked view.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LebaoliInvestClick extends DebouncingOnClickListener {

    final LebaoliInvestFragment$$ViewBinder binder;
    final LebaoliInvestFragment fragment;

    LebaoliInvestClick(LebaoliInvestFragment$$ViewBinder binder, LebaoliInvestFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
