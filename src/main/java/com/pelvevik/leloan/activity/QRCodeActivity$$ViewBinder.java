/*
 * Binds QRCodeActivity's toolbar and QR image view to its fields. unbind clears both so the
 * activity keeps no view references.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class QRCodeActivity$$ViewBinder<T extends QRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the view is absent, so
    // binding stops here.
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624165, "field 'mIvQrcode'");
    target.mIvQrcode = finder.castView(view, 2131624165, "field 'mIvQrcode'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mIvQrcode = null;
  }
}
