/*
 * Forwards debounced clicks from ExitAccountDialogFragment's bound views to its onClick(View). The
 * clicked view is passed so the fragment can tell which button, such as confirm or cancel, was
 * pressed.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitAccountFirstClickListener extends DebouncingOnClickListener {
  final ExitAccountDialogFragment$$ViewBinder binder;
  final ExitAccountDialogFragment fragment;

  ExitAccountFirstClickListener(ExitAccountDialogFragment$$ViewBinder binder,
      ExitAccountDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
