/*
 * Debounced listener that passes the clicked view to the signed dialog's onClick(View) for each
 * click that ButterKnife's debouncing base class accepts.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignedClickListener extends DebouncingOnClickListener {
    final SignedDialogFragment$$ViewBinder binder;
    final SignedDialogFragment target;

    SignedClickListener(SignedDialogFragment$$ViewBinder viewBinder, SignedDialogFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
