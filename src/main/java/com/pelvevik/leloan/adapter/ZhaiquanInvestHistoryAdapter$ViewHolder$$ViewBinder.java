/*
 * Fills a row holder of ZhaiquanInvestHistoryAdapter with its three views for the telephone, the
 * amount and the creation time, and unbind nulls them again.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import com.pelvevik.leloan.R;

import butterknife.ButterKnife;

public class ZhaiquanInvestHistoryAdapter$ViewHolder$$ViewBinder<T extends ZhaiquanInvestHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the row layout (activity_invest_item) lacks an id, and castView
   * casts to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is looked up and stored in turn. The description string names the field in the
    // error raised when the lookup fails.
    view = finder.findRequiredView(source, R.id.tv_telephone, "field 'mTvTelephone'");
    target.mTvTelephone = finder.castView(view, R.id.tv_telephone, "field 'mTvTelephone'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
  }

  /**
   * Nulls exactly the three fields that bind set, so the holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTvTelephone = null;
    target.mTvAmount = null;
    target.mTvCreateTime = null;
  }
}
