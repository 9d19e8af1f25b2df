/*
 * Butterknife's DebouncingOnClickListener calls doClick, which forwards the clicked view to
 * ZhaiquanDetailActivity.onClick; that method tells the views apart. The binder field is stored
 * but not read.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhaiquanDetailClickListener extends DebouncingOnClickListener {
  final ZhaiquanDetailActivity$$ViewBinder binder;

  final ZhaiquanDetailActivity activity;

  ZhaiquanDetailClickListener(ZhaiquanDetailActivity$$ViewBinder binder, ZhaiquanDetailActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
