/*
 * Second click listener for ClearCacheDialogFragment. Like the first, it passes each debounced
 * click, with its view, to the same onClick(View), which decides by the view what happens.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCacheSecondClickListener extends DebouncingOnClickListener {
  final ClearCacheDialogFragment$$ViewBinder binder;
  final ClearCacheDialogFragment fragment;

  ClearCacheSecondClickListener(ClearCacheDialogFragment$$ViewBinder binder,
      ClearCacheDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
