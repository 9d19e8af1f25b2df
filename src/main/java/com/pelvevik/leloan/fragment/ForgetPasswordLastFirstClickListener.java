/*
 * Forwards debounced clicks from ForgetPasswordLastFragment's bound views to its onClick(View).
 * The clicked view is passed so the fragment's single handler can decide which control was
 * pressed.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordLastFirstClickListener extends DebouncingOnClickListener {
  final ForgetPasswordLastFragment$$ViewBinder binder;
  final ForgetPasswordLastFragment fragment;

  ForgetPasswordLastFirstClickListener(ForgetPasswordLastFragment$$ViewBinder binder,
      ForgetPasswordLastFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
