/*
 * Finds the yesterday-profit text view and the recharge button in the inflated layout and stores
 * them on the target's fields. Binding fails if either id is missing or the view has the wrong
 * type. unbind sets both fields back to null so the fragment no longer holds those views once its
 * view is gone.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

public class IsLoginFragment$$ViewBinder<T extends IsLoginFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_yesterday_profit, "field 'mTvYesterdayProfit'");
    target.mTvYesterdayProfit = finder.castView(view, R.id.tv_yesterday_profit, "field 'mTvYesterdayProfit'");
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge'");
    target.mBtnRecharge = finder.castView(view, R.id.btn_recharge, "field 'mBtnRecharge'");
  }

  @Override public void unbind(T target) {
    target.mTvYesterdayProfit = null;
    target.mBtnRecharge = null;
  }
}
