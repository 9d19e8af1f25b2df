/*
 * Finds the five views of the first forgot-password step by id and casts them into the fragment's
 * fields. It attaches click listeners to the phone clear icon, the SMS code text and the next
 * button. ButterKnife's findRequiredView throws when an id is absent from the inflated layout, so
 * the layout must define all five ids. unbind nulls the same five fields.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pelvevik.leloan.R;

public class ForgetPasswordFirstFragment$$ViewBinder<T extends ForgetPasswordFirstFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_telephone, "field 'mEdtTelephone'");
    target.mEdtTelephone = finder.castView(view, R.id.edt_telephone, "field 'mEdtTelephone'");
    view = finder.findRequiredView(source, R.id.iv_telephone_clear, "field 'mIvTelephoneClear' and method 'onClick'");
    target.mIvTelephoneClear = finder.castView(view, R.id.iv_telephone_clear, "field 'mIvTelephoneClear'");
    // Each of the three listeners is a separate class, but the description passed with each view
    // names the same method. The fragment's onClick tells the views apart by their ids.
    view.setOnClickListener(new ForgetPasswordFirstFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edt_sms_code, "field 'mEdtSmsCode'");
    target.mEdtSmsCode = finder.castView(view, R.id.edt_sms_code, "field 'mEdtSmsCode'");
    view = finder.findRequiredView(source, R.id.tv_sms_code, "field 'mTvSmsCode' and method 'onClick'");
    target.mTvSmsCode = finder.castView(view, R.id.tv_sms_code, "field 'mTvSmsCode'");
    view.setOnClickListener(new ForgetPasswordFirstSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view.setOnClickListener(new ForgetPasswordFirstThirdClickListener(this, target));
  }

  /**
   * Only the fields are cleared here. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mEdtTelephone = null;
    target.mIvTelephoneClear = null;
    target.mEdtSmsCode = null;
    target.mTvSmsCode = null;
    target.mBtnNext = null;
  }
}
