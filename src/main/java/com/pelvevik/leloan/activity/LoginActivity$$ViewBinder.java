/*
 * Attaches the login screen's views to LoginActivity's fields and wires seven click listeners,
 * LoginClickListener through LoginClickListener7, each built with this binder and the target. The
 * back row, the forgot-password text and the register text get a listener only; the other
 * clickable views also get a field. A lookup throws when an id is absent, so the layout must
 * contain all eleven ids.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edt_telephone, "field 'mEdtTelephone'");
    target.mEdtTelephone = finder.castView(view, R.id.edt_telephone, "field 'mEdtTelephone'");
    view = finder.findRequiredView(source, R.id.iv_telephone_clear, "field 'mIvTelephoneClear' and method 'onClick'");
    target.mIvTelephoneClear = finder.castView(view, R.id.iv_telephone_clear, "field 'mIvTelephoneClear'");
    view.setOnClickListener(new LoginClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword'");
    target.mEdtPassword = finder.castView(view, R.id.edt_password, "field 'mEdtPassword'");
    view = finder.findRequiredView(source, R.id.iv_password_show, "field 'mIvPasswordShow' and method 'onClick'");
    target.mIvPasswordShow = finder.castView(view, R.id.iv_password_show, "field 'mIvPasswordShow'");
    view.setOnClickListener(new LoginClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.tv_forgetPassword, "method 'onClick'");
    view.setOnClickListener(new LoginClickListener4(this, target));
    // The image-code row and its input are bound as fields only. The activity handles their
    // visibility and content, and it wires the code field's editor action itself.
    view = finder.findRequiredView(source, R.id.ll_verified_code, "field 'mLlVerifiedCode'");
    target.mLlVerifiedCode = finder.castView(view, R.id.ll_verified_code, "field 'mLlVerifiedCode'");
    view = finder.findRequiredView(source, R.id.edt_verified_code, "field 'mEdtVerifiedCode'");
    target.mEdtVerifiedCode = finder.castView(view, R.id.edt_verified_code, "field 'mEdtVerifiedCode'");
    view = finder.findRequiredView(source, R.id.iv_verifiedCode, "field 'mIvVerifiedCode' and method 'onClick'");
    target.mIvVerifiedCode = finder.castView(view, R.id.iv_verifiedCode, "field 'mIvVerifiedCode'");
    view.setOnClickListener(new LoginClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    view.setOnClickListener(new LoginClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    view.setOnClickListener(new LoginClickListener7(this, target));
  }

  /**
   * Eight fields are cleared here; the three listener-only views have no field, and the listeners
   * themselves stay attached.
   */
  @Override public void unbind(T target) {
    target.mEdtTelephone = null;
    target.mIvTelephoneClear = null;
    target.mEdtPassword = null;
    target.mIvPasswordShow = null;
    target.mLlVerifiedCode = null;
    target.mEdtVerifiedCode = null;
    target.mIvVerifiedCode = null;
    target.mBtnLogin = null;
  }
}
