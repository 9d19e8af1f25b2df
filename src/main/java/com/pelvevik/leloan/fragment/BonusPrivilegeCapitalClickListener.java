/*
 * Debounced click listener that calls BonusPrivilegeCapitalFragment.onClick(). That method takes
 * no argument, so the clicked view itself is not passed on.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusPrivilegeCapitalClickListener extends DebouncingOnClickListener {
  final BonusPrivilegeCapitalFragment$$ViewBinder binder;

  final BonusPrivilegeCapitalFragment fragment;

  BonusPrivilegeCapitalClickListener(BonusPrivilegeCapitalFragment$$ViewBinder binder, BonusPrivilegeCapitalFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
