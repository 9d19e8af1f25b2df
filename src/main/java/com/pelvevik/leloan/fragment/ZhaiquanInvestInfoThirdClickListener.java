/*
 * Debounced click listener that forwards the clicked view to
 * ZhaiquanInvestInfoFragment.onClick(View), the handler shared with the other two listeners.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhaiquanInvestInfoThirdClickListener extends DebouncingOnClickListener {
  final ZhaiquanInvestInfoFragment$$ViewBinder binder;

  final ZhaiquanInvestInfoFragment fragment;

  ZhaiquanInvestInfoThirdClickListener(ZhaiquanInvestInfoFragment$$ViewBinder binder, ZhaiquanInvestInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
