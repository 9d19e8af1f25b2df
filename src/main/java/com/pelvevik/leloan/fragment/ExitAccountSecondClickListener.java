/*
 * Second click listener for ExitAccountDialogFragment. Each click that passes ButterKnife's
 * debounce reaches the same onClick(View) as the first listener's, with the view to tell them
 * apart.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitAccountSecondClickListener extends DebouncingOnClickListener {
  final ExitAccountDialogFragment$$ViewBinder binder;
  final ExitAccountDialogFragment fragment;

  ExitAccountSecondClickListener(ExitAccountDialogFragment$$ViewBinder binder,
      ExitAccountDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
