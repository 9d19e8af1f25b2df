/*
 * Finds the fragment's list, network-error and loading views by id, casts them into its fields,
 * and clears the fields again in unbind. Only the error view gets a click listener, and that
 * listener routes taps to the fragment's onClick.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pelvevik.leloan.R;

public class FactoringInvestHistoryFragment$$ViewBinder<T extends FactoringInvestHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.err_view, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, R.id.err_view, "field 'mLlNetworkError'");
    view.setOnClickListener(new FactoringInvestHistoryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.loading_view, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.loading_view, "field 'mLlLoading'");
  }

  /**
   * This clears every field that bind set, so the fragment keeps no references to views that have
   * been torn down.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
  }
}
