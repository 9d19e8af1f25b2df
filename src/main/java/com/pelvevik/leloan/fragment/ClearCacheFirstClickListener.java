/*
 * Forwards clicks from ClearCacheDialogFragment's bound views to its onClick(View). ButterKnife's
 * DebouncingOnClickListener first drops rapid repeat clicks, and the view is passed on so the
 * fragment can tell the buttons apart.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCacheFirstClickListener extends DebouncingOnClickListener {
  final ClearCacheDialogFragment$$ViewBinder binder;
  final ClearCacheDialogFragment fragment;

  ClearCacheFirstClickListener(ClearCacheDialogFragment$$ViewBinder binder, ClearCacheDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
