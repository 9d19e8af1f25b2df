/*
 * Attaches click listeners for SignedDialogFragment to three required views, each listener built
 * from this binder and the target. No fields are assigned, so unbind has nothing to clear.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SignedDialogFragment$$ViewBinder<T extends SignedDialogFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624259, "method 'onClick'");
    view.setOnClickListener(new SignedClickListener(this, target));
    view = finder.findRequiredView(source, 2131624086, "method 'onClick'");
    view.setOnClickListener(new SignedSecondClickListener(this, target));
    view = finder.findRequiredView(source, 2131624152, "method 'onClick'");
    view.setOnClickListener(new SignedThirdClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
