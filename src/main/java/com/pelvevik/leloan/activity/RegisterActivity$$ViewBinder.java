/*
 * Generated binding for RegisterActivity. bind finds each view with findRequiredView and stores
 * the twelve field views on the target. It gives seven views their own click listener, each built
 * from this binder and the target; five of those views are also fields, while iv_inviteCode and
 * tv_pelvevik_agreement only get a listener. unbind nulls the twelve fields and leaves the
 * listeners in place.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, so dropping a view from the layout fails
    // at bind rather than later with a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edt_telephone, "field 'mEdtTelephone'");
    target.mEdtTelephone = finder.castView(view, R.id.edt_telephone, "field 'mEdtTelephone'");
    // A view that is both a field and a click target is looked up once. castView stores it, and
    // the listener is then set on the same view.
    view = finder.findRequiredView(source, R.id.iv_telephone_clear, "field 'mIvTelephoneClear' and method 'onClick'");
    target.mIvTelephoneClear = finder.castView(view, R.id.iv_telephone_clear, "field 'mIvTelephoneClear'");
    view.setOnClickListener(new RegisterFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edt_sms_code, "field 'mEdtSmsCode'");
    target.mEdtSmsCode = finder.castView(view, R.id.edt_sms_code, "field 'mEdtSmsCode'");
    view = finder.findRequiredView(source, R.id.tv_sms_code, "field 'mTvSmsCode' and method 'onClick'");
    target.mTvSmsCode = finder.castView(view, R.id.tv_sms_code, "field 'mTvSmsCode'");
    view.setOnClickListener(new RegisterSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword'");
    target.mEdtPassword = finder.castView(view, R.id.edt_password, "field 'mEdtPassword'");
    view = finder.findRequiredView(source, R.id.iv_password_show, "field 'mIvPasswordShow' and method 'onClick'");
    target.mIvPasswordShow = finder.castView(view, R.id.iv_password_show, "field 'mIvPasswordShow'");
    view.setOnClickListener(new RegisterThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_password_detail, "field 'mTvPasswordDetail'");
    target.mTvPasswordDetail = finder.castView(view, R.id.tv_password_detail, "field 'mTvPasswordDetail'");
    view = finder.findRequiredView(source, R.id.edt_verified_code, "field 'mEdtVerifiedCode'");
    target.mEdtVerifiedCode = finder.castView(view, R.id.edt_verified_code, "field 'mEdtVerifiedCode'");
    view = finder.findRequiredView(source, R.id.iv_verifiedCode, "field 'mIvVerifiedCode' and method 'onClick'");
    target.mIvVerifiedCode = finder.castView(view, R.id.iv_verifiedCode, "field 'mIvVerifiedCode'");
    view.setOnClickListener(new RegisterFourthClickListener(this, target));
    // iv_inviteCode is only clickable; the invite code text is bound separately below through
    // edt_inviteCode.
    view = finder.findRequiredView(source, R.id.iv_inviteCode, "method 'onClick'");
    view.setOnClickListener(new RegisterFifthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edt_inviteCode, "field 'mEdtInviteCode'");
    target.mEdtInviteCode = finder.castView(view, R.id.edt_inviteCode, "field 'mEdtInviteCode'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
    view.setOnClickListener(new RegisterSixthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_pelvevik_agreement, "method 'onClick'");
    view.setOnClickListener(new RegisterSeventhClickListener(this, target));
  }

  /**
   * Clears the fields in the order bind set them; views that have no field need no clearing.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEdtTelephone = null;
    target.mIvTelephoneClear = null;
    target.mEdtSmsCode = null;
    target.mTvSmsCode = null;
    target.mEdtPassword = null;
    target.mIvPasswordShow = null;
    target.mTvPasswordDetail = null;
    target.mEdtVerifiedCode = null;
    target.mIvVerifiedCode = null;
    target.mEdtInviteCode = null;
    target.mBtnRegister = null;
  }
}
