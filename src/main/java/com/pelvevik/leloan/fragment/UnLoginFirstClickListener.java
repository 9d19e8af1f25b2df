/*
 * Debounced click listener that passes the clicked view to UnLoginFragment.onClick(View), so one
 * fragment handler serves this view.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnLoginFirstClickListener extends DebouncingOnClickListener {
  final UnLoginFragment$$ViewBinder binder;

  final UnLoginFragment fragment;

  UnLoginFirstClickListener(UnLoginFragment$$ViewBinder binder, UnLoginFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
