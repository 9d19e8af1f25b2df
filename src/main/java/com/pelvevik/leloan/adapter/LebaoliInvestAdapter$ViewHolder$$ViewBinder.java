/*
 * Binds and releases the six view fields of the invest-list row holder, five TextViews and one
 * LinearLayout, each found in the row by integer id and cast to its field type.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class LebaoliInvestAdapter$ViewHolder$$ViewBinder<T extends LebaoliInvestAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is missing from the inflated row and names the field in the
    // error, so the layout must contain all six ids.
    view = finder.findRequiredView(source, 2131624281, "field 'mTvState'");
    target.mTvState = finder.castView(view, 2131624281, "field 'mTvState'");
    view = finder.findRequiredView(source, 2131624271, "field 'mTvRefundDay'");
    target.mTvRefundDay = finder.castView(view, 2131624271, "field 'mTvRefundDay'");
    view = finder.findRequiredView(source, 2131624266, "field 'mTvTargetCode'");
    target.mTvTargetCode = finder.castView(view, 2131624266, "field 'mTvTargetCode'");
    view = finder.findRequiredView(source, 2131624334, "field 'mTvAmt'");
    target.mTvAmt = finder.castView(view, 2131624334, "field 'mTvAmt'");
    view = finder.findRequiredView(source, 2131624485, "field 'mTvCollectProfit'");
    target.mTvCollectProfit = finder.castView(view, 2131624485, "field 'mTvCollectProfit'");
    view = finder.findRequiredView(source, 2131624474, "field 'mLlItemList'");
    target.mLlItemList = finder.castView(view, 2131624474, "field 'mLlItemList'");
  }

  /**
   * Clearing every field drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvState = null;
    target.mTvRefundDay = null;
    target.mTvTargetCode = null;
    target.mTvAmt = null;
    target.mTvCollectProfit = null;
    target.mLlItemList = null;
  }
}
