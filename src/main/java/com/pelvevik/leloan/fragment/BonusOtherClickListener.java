/*
 * Debounced click listener that calls BonusOtherFragment.onClick(). That method takes no argument,
 * so the clicked view is not passed on.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusOtherClickListener extends DebouncingOnClickListener {
  final BonusOtherFragment$$ViewBinder binder;

  final BonusOtherFragment fragment;

  BonusOtherClickListener(BonusOtherFragment$$ViewBinder binder, BonusOtherFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
