/*
 * Debounced click listener that hands the clicked view to UnLoginFragment.onClick(View), the same
 * handler the first listener calls.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnLoginSecondClickListener extends DebouncingOnClickListener {
  final UnLoginFragment$$ViewBinder binder;

  final UnLoginFragment fragment;

  UnLoginSecondClickListener(UnLoginFragment$$ViewBinder binder, UnLoginFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
