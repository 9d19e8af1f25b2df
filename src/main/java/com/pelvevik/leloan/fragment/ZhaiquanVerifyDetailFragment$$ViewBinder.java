/*
 * ButterKnife binder for the verify detail fragment: bind finds three required views by id and
 * casts each to its field's type, throwing with the quoted field name if one is missing or of the
 * wrong class; unbind sets the same three fields back to null.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ZhaiquanVerifyDetailFragment$$ViewBinder<T extends ZhaiquanVerifyDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624383, "field 'mLlUnLoginView'");
    target.mLlUnLoginView = finder.castView(view, 2131624383, "field 'mLlUnLoginView'");
    view = finder.findRequiredView(source, 2131624323, "field 'mGridView'");
    target.mGridView = finder.castView(view, 2131624323, "field 'mGridView'");
    view = finder.findRequiredView(source, 2131624324, "field 'mTvPropertyDetail'");
    target.mTvPropertyDetail = finder.castView(view, 2131624324, "field 'mTvPropertyDetail'");
  }

  @Override public void unbind(T target) {
    target.mLlUnLoginView = null;
    target.mGridView = null;
    target.mTvPropertyDetail = null;
  }
}
