/*
 * Binds the toolbar, loading panel, pull-to-refresh frame, list and network-error panel of the
 * user operation list screen to the activity's fields, and clears them on unbind. Each lookup uses
 * findRequiredView, which throws when the layout lacks the id.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

public class UserOperateActivity$$ViewBinder<T extends UserOperateActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.lv_user_operate, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_user_operate, "field 'mListView'");
    // Only the network-error panel gets a click listener. It is set on the same view just cast
    // into mLlNetworkError, so a tap anywhere on the panel triggers it.
    view = finder.findRequiredView(source, R.id.ll_network_error, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, R.id.ll_network_error, "field 'mLlNetworkError'");
    view.setOnClickListener(new UserOperateClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mLlLoading = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLlNetworkError = null;
  }
}
