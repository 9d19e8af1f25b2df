/*
 * Second of the signed dialog's debounced listeners; like the first, it hands the view of each
 * accepted click to the dialog's onClick(View).
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignedSecondClickListener extends DebouncingOnClickListener {
    final SignedDialogFragment$$ViewBinder binder;
    final SignedDialogFragment target;

    SignedSecondClickListener(SignedDialogFragment$$ViewBinder viewBinder, SignedDialogFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
