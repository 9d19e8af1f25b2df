/*
 * Debounced click listener that passes the clicked view to WechatDialogFragment.onClick(View), so
 * the dialog's single handler receives this click.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatFirstClickListener extends DebouncingOnClickListener {
  final WechatDialogFragment$$ViewBinder binder;

  final WechatDialogFragment fragment;

  WechatFirstClickListener(WechatDialogFragment$$ViewBinder binder, WechatDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
