/*
 * Forwards each click accepted by ButterKnife's debouncing base class to the Sanbiao ad dialog's
 * onClick, which takes no arguments, so the clicked view is dropped.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SanbiaoAdClickListener extends DebouncingOnClickListener {
    final SanbiaoAdDialogFragment$$ViewBinder binder;
    final SanbiaoAdDialogFragment target;

    SanbiaoAdClickListener(SanbiaoAdDialogFragment$$ViewBinder viewBinder, SanbiaoAdDialogFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
