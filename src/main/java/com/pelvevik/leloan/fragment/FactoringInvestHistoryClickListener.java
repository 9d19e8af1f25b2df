/*
 * Sends debounced clicks on FactoringInvestHistoryFragment's bound view to its no-argument
 * onClick(). The clicked view is not passed, so any bound view triggers the same action.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FactoringInvestHistoryClickListener extends DebouncingOnClickListener {
  final FactoringInvestHistoryFragment$$ViewBinder binder;
  final FactoringInvestHistoryFragment fragment;

  FactoringInvestHistoryClickListener(FactoringInvestHistoryFragment$$ViewBinder binder,
      FactoringInvestHistoryFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
