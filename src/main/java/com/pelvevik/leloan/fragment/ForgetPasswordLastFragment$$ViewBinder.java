/*
 * Binds the four views of the last forgot-password step: the phone text, the password field, the
 * show-password icon and the complete button, all required in the layout. The icon and the button
 * each get their own listener instance. Both listeners route to the fragment's onClick, which
 * tells them apart by view id.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pelvevik.leloan.R;

public class ForgetPasswordLastFragment$$ViewBinder<T extends ForgetPasswordLastFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_telephone, "field 'mTvTelephone'");
    target.mTvTelephone = finder.castView(view, R.id.tv_telephone, "field 'mTvTelephone'");
    view = finder.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword'");
    target.mEdtPassword = finder.castView(view, R.id.edt_password, "field 'mEdtPassword'");
    view = finder.findRequiredView(source, R.id.iv_password_show, "field 'mIvPasswordShow' and method 'onClick'");
    target.mIvPasswordShow = finder.castView(view, R.id.iv_password_show, "field 'mIvPasswordShow'");
    view.setOnClickListener(new ForgetPasswordLastFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    target.mBtnComplete = finder.castView(view, R.id.btn_complete, "field 'mBtnComplete'");
    view.setOnClickListener(new ForgetPasswordLastSecondClickListener(this, target));
  }

  /**
   * Only the fields are cleared. The two click listeners remain set on their views until those
   * views are discarded.
   */
  @Override public void unbind(T target) {
    target.mTvTelephone = null;
    target.mEdtPassword = null;
    target.mIvPasswordShow = null;
    target.mBtnComplete = null;
  }
}
