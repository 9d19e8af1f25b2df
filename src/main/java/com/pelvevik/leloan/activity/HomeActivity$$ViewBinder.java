/*
 * Wires the bottom tab bar and the splash image of a HomeActivity. Each of the three tabs has an
 * icon, a label and a clickable row. bind looks up all ten views by id, casts them into the
 * activity's fields and gives each row its own listener. The quoted descriptions only label the
 * failure raised when an id is missing. unbind sets all ten fields back to null but leaves the
 * listeners on the views.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tab_home, "field 'mIvTabHome'");
    target.mIvTabHome = finder.castView(view, R.id.iv_tab_home, "field 'mIvTabHome'");
    view = finder.findRequiredView(source, R.id.tv_tab_home, "field 'mTvTabHome'");
    target.mTvTabHome = finder.castView(view, R.id.tv_tab_home, "field 'mTvTabHome'");
    // This description names both the field and onClick because the same view is stored and given
    // a listener. The product and user rows repeat the pattern.
    view = finder.findRequiredView(source, R.id.ll_tab_home, "field 'mLlTabHome' and method 'onClick'");
    target.mLlTabHome = finder.castView(view, R.id.ll_tab_home, "field 'mLlTabHome'");
    view.setOnClickListener(new HomeFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_tab_product, "field 'mIvTabProduct'");
    target.mIvTabProduct = finder.castView(view, R.id.iv_tab_product, "field 'mIvTabProduct'");
    view = finder.findRequiredView(source, R.id.tv_tab_product, "field 'mTvTabProduct'");
    target.mTvTabProduct = finder.castView(view, R.id.tv_tab_product, "field 'mTvTabProduct'");
    view = finder.findRequiredView(source, R.id.ll_tab_product, "field 'mLlTabProduct' and method 'onClick'");
    target.mLlTabProduct = finder.castView(view, R.id.ll_tab_product, "field 'mLlTabProduct'");
    view.setOnClickListener(new HomeSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_tab_user, "field 'mIvTabUser'");
    target.mIvTabUser = finder.castView(view, R.id.iv_tab_user, "field 'mIvTabUser'");
    view = finder.findRequiredView(source, R.id.tv_tab_user, "field 'mTvTabUser'");
    target.mTvTabUser = finder.castView(view, R.id.tv_tab_user, "field 'mTvTabUser'");
    view = finder.findRequiredView(source, R.id.ll_tab_user, "field 'mLlTabUser' and method 'onClick'");
    target.mLlTabUser = finder.castView(view, R.id.ll_tab_user, "field 'mLlTabUser'");
    view.setOnClickListener(new HomeThirdClickListener(this, target));
    // The splash image is bound as a field only; the activity sets up its click handling itself.
    view = finder.findRequiredView(source, R.id.iv_splash, "field 'mIvSplash'");
    target.mIvSplash = finder.castView(view, R.id.iv_splash, "field 'mIvSplash'");
  }

  @Override public void unbind(T target) {
    target.mIvTabHome = null;
    target.mTvTabHome = null;
    target.mLlTabHome = null;
    target.mIvTabProduct = null;
    target.mTvTabProduct = null;
    target.mLlTabProduct = null;
    target.mIvTabUser = null;
    target.mTvTabUser = null;
    target.mLlTabUser = null;
    target.mIvSplash = null;
  }
}
