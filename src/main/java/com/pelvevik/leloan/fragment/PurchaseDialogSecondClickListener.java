/*
 * Second debounced listener for the purchase dialog, with the same effect as the first: each
 * accepted click passes the clicked view to the dialog's onClick(View).
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseDialogSecondClickListener extends DebouncingOnClickListener {
    final PurchaseDialogFragment$$ViewBinder binder;
    final PurchaseDialogFragment target;

    PurchaseDialogSecondClickListener(PurchaseDialogFragment$$ViewBinder viewBinder, PurchaseDialogFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
