/*
 * Third debounced listener for the signed dialog, with the same effect as the other two: the
 * clicked view is passed to the dialog's onClick(View).
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignedThirdClickListener extends DebouncingOnClickListener {
    final SignedDialogFragment$$ViewBinder binder;
    final SignedDialogFragment target;

    SignedThirdClickListener(SignedDialogFragment$$ViewBinder viewBinder, SignedDialogFragment fragment) {
        this.binder = viewBinder;
        this.target = fragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
