/*
 * Binds the identity input and the next button of the middle forgot-password step; both ids are
 * required in the layout. The button's listener routes taps to the fragment's no-argument onClick,
 * and unbind nulls both fields.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pelvevik.leloan.R;

public class ForgetPasswordSecondFragment$$ViewBinder<T extends ForgetPasswordSecondFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_indentify, "field 'mEdtIndentify'");
    target.mEdtIndentify = finder.castView(view, R.id.edt_indentify, "field 'mEdtIndentify'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view.setOnClickListener(new ForgetPasswordSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mEdtIndentify = null;
    target.mBtnNext = null;
  }
}
