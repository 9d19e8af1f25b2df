/*
 * Generated binding for RegisterSuccessActivity. bind stores the toolbar and attaches a separate
 * click listener to each of the two buttons; each listener is made from this binder and the
 * target. unbind nulls only the toolbar, because the buttons have no fields.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class RegisterSuccessActivity$$ViewBinder<T extends RegisterSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // findRequiredView throws if a button id is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_complete_information, "method 'onClick'");
    view.setOnClickListener(new RegisterSuccessClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_go_home_pager, "method 'onClick'");
    view.setOnClickListener(new RegisterSuccessClickListener2(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
