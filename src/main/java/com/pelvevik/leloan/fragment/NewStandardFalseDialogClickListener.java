/*
 * Passes a debounced click on to NewStandardFalseDialogFragment.onClick(view). The clicked view
 * goes along, so the dialog fragment receives which control was pressed.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewStandardFalseDialogClickListener extends DebouncingOnClickListener {
    final NewStandardFalseDialogFragment$$ViewBinder binder;
    final NewStandardFalseDialogFragment fragment;

    NewStandardFalseDialogClickListener(NewStandardFalseDialogFragment$$ViewBinder viewBinder, NewStandardFalseDialogFragment newStandardFalseDialogFragment) {
        binder = viewBinder;
        fragment = newStandardFalseDialogFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
