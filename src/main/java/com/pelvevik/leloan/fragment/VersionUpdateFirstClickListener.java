/*
 * Debounced click listener that passes the clicked view to
 * VersionUpdateDialogFragment.onClick(View), so the dialog's single handler receives this click.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionUpdateFirstClickListener extends DebouncingOnClickListener {
  final VersionUpdateDialogFragment$$ViewBinder binder;

  final VersionUpdateDialogFragment fragment;

  VersionUpdateFirstClickListener(VersionUpdateDialogFragment$$ViewBinder binder, VersionUpdateDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
