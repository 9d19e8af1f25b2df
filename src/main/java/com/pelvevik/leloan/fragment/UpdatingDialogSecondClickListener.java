/*
 * Debounced click listener that hands the clicked view to UpdatingDialogFragment.onClick(View),
 * the same handler the first listener uses.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatingDialogSecondClickListener extends DebouncingOnClickListener {
  final UpdatingDialogFragment$$ViewBinder binder;

  final UpdatingDialogFragment fragment;

  UpdatingDialogSecondClickListener(UpdatingDialogFragment$$ViewBinder binder, UpdatingDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
