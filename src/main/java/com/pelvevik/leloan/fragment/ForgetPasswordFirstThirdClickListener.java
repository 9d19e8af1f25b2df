/*
 * Forwards debounced clicks from ForgetPasswordFirstFragment's bound views to its onClick(View).
 * The view is passed so this third listener's clicks can be told apart from the others' in the
 * shared handler.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordFirstThirdClickListener extends DebouncingOnClickListener {
  final ForgetPasswordFirstFragment$$ViewBinder binder;
  final ForgetPasswordFirstFragment fragment;

  ForgetPasswordFirstThirdClickListener(ForgetPasswordFirstFragment$$ViewBinder binder,
      ForgetPasswordFirstFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
