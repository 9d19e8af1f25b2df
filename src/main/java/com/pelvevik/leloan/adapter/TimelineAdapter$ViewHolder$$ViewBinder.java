/*
 * Binds and clears the two connector views and two text views of a TimelineAdapter$ViewHolder for
 * ButterKnife. bind fails through findRequiredView if any id is missing from the row. unbind sets
 * all four fields to null.
 */
package com.pelvevik.leloan.adapter;

import com.pelvevik.leloan.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TimelineAdapter$ViewHolder$$ViewBinder<T extends TimelineAdapter$ViewHolder> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, T target, Object source) {

    target.mViewTop = finder.findRequiredView(source, R.id.view_top, "field 'mViewTop'");

    target.mViewBottom = finder.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");

    target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");

    target.mTvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");

  }

  @Override
  public void unbind(T target) {

    target.mViewTop = null;
    target.mViewBottom = null;
    target.mTvName = null;
    target.mTvTime = null;
  }

}
