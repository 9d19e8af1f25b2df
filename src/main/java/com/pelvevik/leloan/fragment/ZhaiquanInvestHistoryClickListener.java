/*
 * Debounced click listener that calls ZhaiquanInvestHistoryFragment.onClick(). That method takes
 * no argument, so the clicked view itself is not passed on.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhaiquanInvestHistoryClickListener extends DebouncingOnClickListener {
  final ZhaiquanInvestHistoryFragment$$ViewBinder binder;

  final ZhaiquanInvestHistoryFragment fragment;

  ZhaiquanInvestHistoryClickListener(ZhaiquanInvestHistoryFragment$$ViewBinder binder, ZhaiquanInvestHistoryFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
