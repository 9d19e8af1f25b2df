/*
 * Turns a debounced click into a call to the fragment's onClick, which takes no view argument; the
 * binder passed in is kept in a field alongside the fragment.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountFragmentClickListener extends DebouncingOnClickListener {
  final AccountFragment$$ViewBinder binder;
  final AccountFragment fragment;

  AccountFragmentClickListener(AccountFragment$$ViewBinder binder, AccountFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick();
  }
}
