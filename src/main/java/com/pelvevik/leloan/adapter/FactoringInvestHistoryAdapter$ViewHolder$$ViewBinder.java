/*
 * Binds and releases the three TextView fields of the factoring invest-history row holder: bind
 * finds each one in the row by its integer id and casts it, and unbind clears them.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class FactoringInvestHistoryAdapter$ViewHolder$$ViewBinder<T extends FactoringInvestHistoryAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the row, putting the quoted field name in
    // the error; castView then converts the View to the field's declared type.
    view = finder.findRequiredView(source, 2131624092, "field 'mTvTelephone'");
    target.mTvTelephone = finder.castView(view, 2131624092, "field 'mTvTelephone'");
    view = finder.findRequiredView(source, 2131624090, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, 2131624090, "field 'mTvAmount'");
    view = finder.findRequiredView(source, 2131624484, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, 2131624484, "field 'mTvCreateTime'");
  }

  @Override public void unbind(T target) {
    target.mTvTelephone = null;
    target.mTvAmount = null;
    target.mTvCreateTime = null;
  }
}
