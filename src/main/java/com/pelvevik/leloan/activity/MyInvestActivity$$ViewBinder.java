/*
 * Binds MyInvestActivity's annotated fields and tab click handlers to its inflated views for
 * ButterKnife. bind looks up each view by id; findRequiredView fails when an id is missing, and
 * the quoted description names the field or method in that error. Toolbar, TextView and ViewPager
 * fields are cast to their declared types, while the plain View indicator fields are assigned as
 * found. unbind clears the same ten fields so the activity keeps no view references afterwards.
 */
package com.pelvevik.leloan.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyInvestActivity$$ViewBinder<T extends MyInvestActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624462, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624462, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624386, "field 'mTvTabLecunbao'");
    target.mTvTabLecunbao = finder.castView(view, 2131624386, "field 'mTvTabLecunbao'");
    view = finder.findRequiredView(source, 2131624387, "field 'mViewTabLecunbao'");
    target.mViewTabLecunbao = view;
    view = finder.findRequiredView(source, 2131624395, "field 'mTvTabLejihua'");
    target.mTvTabLejihua = finder.castView(view, 2131624395, "field 'mTvTabLejihua'");
    view = finder.findRequiredView(source, 2131624396, "field 'mViewTabLejihua'");
    target.mViewTabLejihua = view;
    view = finder.findRequiredView(source, 2131624389, "field 'mTvTabSanbiao'");
    target.mTvTabSanbiao = finder.castView(view, 2131624389, "field 'mTvTabSanbiao'");
    view = finder.findRequiredView(source, 2131624390, "field 'mViewTabSanbiao'");
    target.mViewTabSanbiao = view;
    view = finder.findRequiredView(source, 2131624108, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131624108, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131624392, "field 'mTvTabLebaoli'");
    target.mTvTabLebaoli = finder.castView(view, 2131624392, "field 'mTvTabLebaoli'");
    view = finder.findRequiredView(source, 2131624393, "field 'mViewTabLebaoli'");
    target.mViewTabLebaoli = view;
    // Each of the four tab containers gets its own listener object built from this binder and the
    // target; these listeners are stored in no field, so unbind does not detach them from their
    // views.
    view = finder.findRequiredView(source, 2131624385, "method 'onClick'");
    view.setOnClickListener(new MyInvestClickListener(this, target));
    view = finder.findRequiredView(source, 2131624394, "method 'onClick'");
    view.setOnClickListener(new MyInvestClickListener2(this, target));
    view = finder.findRequiredView(source, 2131624388, "method 'onClick'");
    view.setOnClickListener(new MyInvestClickListener3(this, target));
    view = finder.findRequiredView(source, 2131624391, "method 'onClick'");
    view.setOnClickListener(new MyInvestClickListener4(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvTabLecunbao = null;
    target.mViewTabLecunbao = null;
    target.mTvTabLejihua = null;
    target.mViewTabLejihua = null;
    target.mTvTabSanbiao = null;
    target.mViewTabSanbiao = null;
    target.mViewPager = null;
    target.mTvTabLebaoli = null;
    target.mViewTabLebaoli = null;
  }
}
