/*
 * Fills and clears the four view fields of a ProductPurchaseSuccessActivity under ButterKnife's
 * ViewBinder contract. bind looks up each id in the source, fails if one is missing and checks the
 * view type before storing it. unbind sets the same fields to null and must list every field bind
 * sets. No click listener is attached here.
 */
package com.pelvevik.leloan.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

public class ProductPurchaseSuccessActivity$$ViewBinder<T extends ProductPurchaseSuccessActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll_network_error, "field 'mLlNetworkError'");
    target.mLlNetworkError = finder.castView(view, R.id.ll_network_error, "field 'mLlNetworkError'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mListView = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
  }
}
