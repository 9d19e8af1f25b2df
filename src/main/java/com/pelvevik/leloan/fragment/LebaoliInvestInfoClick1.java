/*
 * ButterKnife click listener, debounced by its DebouncingOnClickListener base, that forwards each
 * click on a bound view to LebaoliInvestInfoFragment.onClick with the clicked view.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LebaoliInvestInfoClick1 extends DebouncingOnClickListener {

    final LebaoliInvestInfoFragment$$ViewBinder binder;
    final LebaoliInvestInfoFragment fragment;

    LebaoliInvestInfoClick1(LebaoliInvestInfoFragment$$ViewBinder binder, LebaoliInvestInfoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
