/*
 * Binds PhotoActivity's pager, position and count labels and toolbar for ButterKnife, casting each
 * found view to its field type, and unbind clears all four fields.
 */
package com.pelvevik.leloan.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PhotoActivity$$ViewBinder<T extends PhotoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624108, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131624108, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131624113, "field 'mTvPosition'");
    target.mTvPosition = finder.castView(view, 2131624113, "field 'mTvPosition'");
    view = finder.findRequiredView(source, 2131624114, "field 'mTvLength'");
    target.mTvLength = finder.castView(view, 2131624114, "field 'mTvLength'");
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mTvPosition = null;
    target.mTvLength = null;
    target.mToolbar = null;
  }
}
