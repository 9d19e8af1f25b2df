/*
 * Stores the login and register buttons on an UnLoginFragment and gives each its own click
 * listener built from this binder and the target. unbind nulls both fields but leaves the
 * listeners on the views.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UnLoginFragment$$ViewBinder<T extends UnLoginFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Both views are required; a layout without them fails in findRequiredView.
    view = finder.findRequiredView(source, 2131624102, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, 2131624102, "field 'mBtnLogin'");
    view.setOnClickListener(new UnLoginFirstClickListener(this, target));
    view = finder.findRequiredView(source, 2131624182, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = finder.castView(view, 2131624182, "field 'mBtnRegister'");
    view.setOnClickListener(new UnLoginSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mBtnLogin = null;
    target.mBtnRegister = null;
  }
}
