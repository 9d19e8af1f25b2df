/*
 * Debounced click listener built on ButterKnife's DebouncingOnClickListener; it passes the clicked
 * view to the purchase dialog's onClick(View) for each click it accepts.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseDialogClickListener extends DebouncingOnClickListener {
    final PurchaseDialogFragment$$ViewBinder binder;
    final PurchaseDialogFragment target;

    PurchaseDialogClickListener(PurchaseDialogFragment$$ViewBinder viewBinder, PurchaseDialogFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
