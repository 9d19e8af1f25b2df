/*
 * Debounced click listener that passes the clicked view to
 * ZhaiquanInvestInfoFragment.onClick(View), so the fragment's single handler receives this click.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhaiquanInvestInfoFirstClickListener extends DebouncingOnClickListener {
  final ZhaiquanInvestInfoFragment$$ViewBinder binder;

  final ZhaiquanInvestInfoFragment fragment;

  ZhaiquanInvestInfoFirstClickListener(ZhaiquanInvestInfoFragment$$ViewBinder binder, ZhaiquanInvestInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
