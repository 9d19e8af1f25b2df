/*
 * A second debounced listener for NewStandardFalseDialogFragment that likewise hands the clicked
 * view to onClick(view). Both listeners end in the same fragment method and differ only in the
 * view they pass.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewStandardFalseDialogSecondClickListener extends DebouncingOnClickListener {
    final NewStandardFalseDialogFragment$$ViewBinder binder;
    final NewStandardFalseDialogFragment fragment;

    NewStandardFalseDialogSecondClickListener(NewStandardFalseDialogFragment$$ViewBinder viewBinder, NewStandardFalseDialogFragment newStandardFalseDialogFragment) {
        binder = viewBinder;
        fragment = newStandardFalseDialogFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
