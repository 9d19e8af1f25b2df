/*
 * ButterKnife click listener, debounced by its DebouncingOnClickListener base, that forwards each
 * click on a bound view of IndentifySuccessDialogFragment to that fragment's onClick with the
 * clicked view.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdentifySuccessClick1 extends DebouncingOnClickListener {

    final IndentifySuccessDialogFragment$$ViewBinder binder;
    final IndentifySuccessDialogFragment fragment;

    IdentifySuccessClick1(IndentifySuccessDialogFragment$$ViewBinder binder, IndentifySuccessDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
