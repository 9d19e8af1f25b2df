/*
 * Binds the single toolbar field of MyInvestInfoActivity for ButterKnife and clears it again in
 * unbind.
 */
package com.pelvevik.leloan.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyInvestInfoActivity$$ViewBinder<T extends MyInvestInfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
