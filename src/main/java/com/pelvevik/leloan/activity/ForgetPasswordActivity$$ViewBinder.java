/*
 * Looks up the toolbar of a ForgetPasswordActivity by id and assigns it to the activity's field,
 * failing if the id is absent; unbind clears that field again.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
