/*
 * Attaches the change-password screen's toolbar, three password fields and confirm button to
 * ChangePasswordActivity. The confirm button gets a ChangePasswordClickListener built with this
 * binder and the target. A missing id fails the bind, and the description names the field or
 * method that needed it. Unbind clears the five fields but leaves the listener on the button.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword'");
    target.mEdtPassword = finder.castView(view, R.id.edt_password, "field 'mEdtPassword'");
    view = finder.findRequiredView(source, R.id.edt_newPassword, "field 'mEdtNewPassword'");
    target.mEdtNewPassword = finder.castView(view, R.id.edt_newPassword, "field 'mEdtNewPassword'");
    view = finder.findRequiredView(source, R.id.edt_passwordConfirm, "field 'mEdtPasswordConfirm'");
    target.mEdtPasswordConfirm = finder.castView(view, R.id.edt_passwordConfirm, "field 'mEdtPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.btn_confirm_change, "field 'mBtnConfirmChange' and method 'onConfirmClick'");
    target.mBtnConfirmChange = finder.castView(view, R.id.btn_confirm_change, "field 'mBtnConfirmChange'");
    // This listener is the screen's only click wiring here; the toolbar's back click comes from
    // setupToolbar.
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEdtPassword = null;
    target.mEdtNewPassword = null;
    target.mEdtPasswordConfirm = null;
    target.mBtnConfirmChange = null;
  }
}
