/*
 * Calls the Sanbiao invest-info fragment's argument-free onClick for each click that the
 * DebouncingOnClickListener base class accepts, without passing on which view was pressed.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SanbiaoInvestInfoClickListener extends DebouncingOnClickListener {
    final SanbiaoInvestInfoFragment$$ViewBinder binder;
    final SanbiaoInvestInfoFragment target;

    SanbiaoInvestInfoClickListener(SanbiaoInvestInfoFragment$$ViewBinder viewBinder, SanbiaoInvestInfoFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
