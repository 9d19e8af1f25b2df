/*
 * Sends debounced clicks on FactoringAdDialogFragment's bound view to its no-argument onClick().
 * The clicked view is dropped, so every bound view gets the same action.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FactoringAdClickListener extends DebouncingOnClickListener {
  final FactoringAdDialogFragment$$ViewBinder binder;
  final FactoringAdDialogFragment fragment;

  FactoringAdClickListener(FactoringAdDialogFragment$$ViewBinder binder,
      FactoringAdDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
