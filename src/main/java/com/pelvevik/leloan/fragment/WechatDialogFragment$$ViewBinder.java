/*
 * Attaches a click listener to each of two required views when the dialog fragment is bound;
 * unbind does nothing because no view is kept in a field.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class WechatDialogFragment$$ViewBinder<T extends WechatDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624262, "method 'onClick'");
    view.setOnClickListener(new WechatFirstClickListener(this, target));
    view = finder.findRequiredView(source, 2131624086, "method 'onClick'");
    view.setOnClickListener(new WechatSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
