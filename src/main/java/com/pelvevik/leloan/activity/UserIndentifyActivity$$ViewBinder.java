/*
 * Binds the four views of the identity-verification screen to the activity's fields, hooks a click
 * listener to the submit button, and clears those fields on unbind. Each view is looked up by id
 * with findRequiredView, which throws if the layout lacks that id, and is then cast to the field's
 * type with castView.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

public class UserIndentifyActivity$$ViewBinder<T extends UserIndentifyActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'mEdtName'");
    target.mEdtName = finder.castView(view, R.id.edt_name, "field 'mEdtName'");
    view = finder.findRequiredView(source, R.id.edt_indentify, "field 'mEdtIndentify'");
    target.mEdtIndentify = finder.castView(view, R.id.edt_indentify, "field 'mEdtIndentify'");
    // The same view object is reused for the listener below, so the click is attached to the
    // button itself. The description names both the field and the method, so a missing view is
    // reported for both.
    view = finder.findRequiredView(source, R.id.btn_indentify, "field 'mBtnIndentify' and method 'onClick'");
    target.mBtnIndentify = finder.castView(view, R.id.btn_indentify, "field 'mBtnIndentify'");
    view.setOnClickListener(new UserIndentifyClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEdtName = null;
    target.mEdtIndentify = null;
    target.mBtnIndentify = null;
  }
}
