/*
 * Binds BonusRedBaoFragment's view fields from its inflated layout, wires the network-error
 * panel's tap to the fragment's onClick(), and nulls those fields again on unbind. Every lookup is
 * required, so a layout missing any of the six ids makes binding fail instead of leaving a field
 * null.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvevik.leloan.R;

public class BonusRedBaoFragment$$ViewBinder<T extends BonusRedBaoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mLlBonusEmpty = finder.castView(finder.findRequiredView(source, R.id.ll_bonus_empty, "field 'mLlBonusEmpty'"), R.id.ll_bonus_empty, "field 'mLlBonusEmpty'");
    target.mLlLoading = finder.castView(finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'"), R.id.ll_loading, "field 'mLlLoading'");
    target.mPtrFrameLayout = finder.castView(finder.findRequiredView(source, R.id.pullRefreshLayout, "field 'mPtrFrameLayout'"), R.id.pullRefreshLayout, "field 'mPtrFrameLayout'");
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListView'"), R.id.listview, "field 'mListView'");
    // The network-error view is looked up once and used both as a field and as the click target.
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts only one
    // reload.
    view = finder.findRequiredView(source, R.id.ll_network_error, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, R.id.ll_network_error, "field 'mLlNetworkError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTvBonusEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_bonus_empty, "field 'mTvBonusEmpty'"), R.id.tv_bonus_empty, "field 'mTvBonusEmpty'");
  }

  /**
   * Nulls all six fields set in bind, so the fragment keeps no references to the views once its
   * layout is gone.
   */
  @Override public void unbind(T target) {
    target.mLlBonusEmpty = null;
    target.mLlLoading = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLlNetworkError = null;
    target.mTvBonusEmpty = null;
  }
}
