/*
 * Binds and releases the seven view fields of the Lecunbao product row holder, six TextViews and a
 * ProgressBar, each located in the row by integer id and cast to the field's type.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class LecunbaoAdapter$ViewHolder$$ViewBinder<T extends LecunbaoAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // An id missing from the inflated row makes findRequiredView fail with the quoted field name
    // in its message, so the layout must define all seven.
    view = finder.findRequiredView(source, 2131624260, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131624260, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131624116, "field 'mTvPeriods'");
    target.mTvPeriods = finder.castView(view, 2131624116, "field 'mTvPeriods'");
    view = finder.findRequiredView(source, 2131624138, "field 'mTvExpectYearRate'");
    target.mTvExpectYearRate = finder.castView(view, 2131624138, "field 'mTvExpectYearRate'");
    view = finder.findRequiredView(source, 2131624119, "field 'mTvCloseDays'");
    target.mTvCloseDays = finder.castView(view, 2131624119, "field 'mTvCloseDays'");
    view = finder.findRequiredView(source, 2131624492, "field 'mTvTotalAmt'");
    target.mTvTotalAmt = finder.castView(view, 2131624492, "field 'mTvTotalAmt'");
    view = finder.findRequiredView(source, 2131624121, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, 2131624121, "field 'mProgressBar'");
    view = finder.findRequiredView(source, 2131624122, "field 'mTvPercent'");
    target.mTvPercent = finder.castView(view, 2131624122, "field 'mTvPercent'");
  }

  /**
   * Nulls each field so the holder stops referencing the row's views; bind must run again before
   * the fields are used.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvPeriods = null;
    target.mTvExpectYearRate = null;
    target.mTvCloseDays = null;
    target.mTvTotalAmt = null;
    target.mProgressBar = null;
    target.mTvPercent = null;
  }
}
