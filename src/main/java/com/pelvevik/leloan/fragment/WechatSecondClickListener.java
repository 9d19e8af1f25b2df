/*
 * Debounced click listener that hands the clicked view to WechatDialogFragment.onClick(View), the
 * same handler the first listener calls.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatSecondClickListener extends DebouncingOnClickListener {
  final WechatDialogFragment$$ViewBinder binder;

  final WechatDialogFragment fragment;

  WechatSecondClickListener(WechatDialogFragment$$ViewBinder binder, WechatDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
