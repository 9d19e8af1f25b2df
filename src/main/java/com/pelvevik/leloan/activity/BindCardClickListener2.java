/*
 * Forwards a debounced click from the bind-card screen's view binder to BindCardActivity.onClick,
 * passing the clicked view so the activity can branch on it.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindCardClickListener2 extends DebouncingOnClickListener {
  private final BindCardActivity$$ViewBinder binder;
  private final BindCardActivity activity;

  BindCardClickListener2(BindCardActivity$$ViewBinder binder, BindCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
