/*
 * Looks up five required views in the source and casts each into the matching field of a
 * ZhaiquanInvestHistoryFragment. It also wires a click listener to the network-error view. Lookup
 * fails if a view is absent. unbind nulls the same five fields so the fragment keeps no views
 * after teardown.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class ZhaiquanInvestHistoryFragment$$ViewBinder<T extends ZhaiquanInvestHistoryFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624070, "field 'mListView'");
    target.mListView = finder.castView(view, 2131624070, "field 'mListView'");
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    // The network-error view is both stored in a field and given the listener, so one lookup
    // serves both.
    view.setOnClickListener(new ZhaiquanInvestHistoryClickListener(this, target));
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    view = finder.findRequiredView(source, 2131624384, "field 'mLlEmptyData'");
    target.mLlEmptyData = finder.castView(view, 2131624384, "field 'mLlEmptyData'");
    view = finder.findRequiredView(source, 2131624383, "field 'mLlUnLoginView'");
    target.mLlUnLoginView = finder.castView(view, 2131624383, "field 'mLlUnLoginView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
    target.mLlEmptyData = null;
    target.mLlUnLoginView = null;
  }
}
