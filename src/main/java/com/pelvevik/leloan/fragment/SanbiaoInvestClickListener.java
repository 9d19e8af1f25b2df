/*
 * Debounced click forwarder for the Sanbiao invest fragment: each accepted click calls the
 * fragment's onClick with no arguments, so the clicked view is dropped.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SanbiaoInvestClickListener extends DebouncingOnClickListener {
    final SanbiaoInvestFragment$$ViewBinder binder;
    final SanbiaoInvestFragment target;

    SanbiaoInvestClickListener(SanbiaoInvestFragment$$ViewBinder viewBinder, SanbiaoInvestFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
