/*
 * Debounced click listener that hands the clicked view to
 * VersionUpdateDialogFragment.onClick(View), the same handler the first listener calls.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionUpdateSecondClickListener extends DebouncingOnClickListener {
  final VersionUpdateDialogFragment$$ViewBinder binder;

  final VersionUpdateDialogFragment fragment;

  VersionUpdateSecondClickListener(VersionUpdateDialogFragment$$ViewBinder binder, VersionUpdateDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
