/*
 * Generated binding for MyBonusActivity. bind fills the toolbar and the pager, and for each of the
 * four tabs it fills a label TextView and an indicator View. It then puts a separate click
 * listener on each tab's container layout; the listeners are built from this binder and the
 * target. unbind nulls the ten fields.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

public class MyBonusActivity$$ViewBinder<T extends MyBonusActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so an id missing from the layout throws here rather than
    // leaving a field null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_tab_redBao, "field 'mTvTabRedBao'");
    target.mTvTabRedBao = finder.castView(view, R.id.tv_tab_redBao, "field 'mTvTabRedBao'");
    // Indicator views are assigned without castView because their fields are plain View.
    view = finder.findRequiredView(source, R.id.view_tab_redBao, "field 'mViewTabRedBao'");
    target.mViewTabRedBao = view;
    view = finder.findRequiredView(source, R.id.tv_tab_rateTicket, "field 'mTvTabRateTicket'");
    target.mTvTabRateTicket = finder.castView(view, R.id.tv_tab_rateTicket, "field 'mTvTabRateTicket'");
    view = finder.findRequiredView(source, R.id.view_tab_rateTicket, "field 'mViewTabRateTicket'");
    target.mViewTabRateTicket = view;
    view = finder.findRequiredView(source, R.id.tv_tab_privilegeCapital, "field 'mTvTabPrivilegeCapital'");
    target.mTvTabPrivilegeCapital = finder.castView(view, R.id.tv_tab_privilegeCapital, "field 'mTvTabPrivilegeCapital'");
    view = finder.findRequiredView(source, R.id.view_tab_privilegeCapital, "field 'mViewTabPrivilegeCapital'");
    target.mViewTabPrivilegeCapital = view;
    view = finder.findRequiredView(source, R.id.tv_tab_other, "field 'mTvTabOther'");
    target.mTvTabOther = finder.castView(view, R.id.tv_tab_other, "field 'mTvTabOther'");
    view = finder.findRequiredView(source, R.id.view_tab_other, "field 'mViewTabOther'");
    target.mViewTabOther = view;
    // The four ll_tab containers get listeners only and have no fields. unbind therefore has
    // nothing to clear for them, and the listeners stay attached.
    view = finder.findRequiredView(source, R.id.ll_tab_redBao, "method 'onClick'");
    view.setOnClickListener(new MyBonusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_tab_rateTicket, "method 'onClick'");
    view.setOnClickListener(new MyBonusClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.ll_tab_privilegeCapital, "method 'onClick'");
    view.setOnClickListener(new MyBonusClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.ll_tab_other, "method 'onClick'");
    view.setOnClickListener(new MyBonusClickListener4(this, target));
  }

  /**
   * Clears exactly the ten fields set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mViewPager = null;
    target.mTvTabRedBao = null;
    target.mViewTabRedBao = null;
    target.mTvTabRateTicket = null;
    target.mViewTabRateTicket = null;
    target.mTvTabPrivilegeCapital = null;
    target.mViewTabPrivilegeCapital = null;
    target.mTvTabOther = null;
    target.mViewTabOther = null;
  }
}
