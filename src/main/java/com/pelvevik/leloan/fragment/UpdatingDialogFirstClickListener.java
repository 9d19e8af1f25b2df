/*
 * Debounced click listener that passes the clicked view to UpdatingDialogFragment.onClick(View),
 * so the dialog's single handler receives this click.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatingDialogFirstClickListener extends DebouncingOnClickListener {
  final UpdatingDialogFragment$$ViewBinder binder;

  final UpdatingDialogFragment fragment;

  UpdatingDialogFirstClickListener(UpdatingDialogFragment$$ViewBinder binder, UpdatingDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
