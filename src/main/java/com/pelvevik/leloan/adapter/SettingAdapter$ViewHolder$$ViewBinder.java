/*
 * Binds and clears the six view fields of a SettingAdapter$ViewHolder for ButterKnife. bind finds
 * each required view by id in the source and casts it wherever the field type is narrower than
 * View. unbind sets the same six fields to null.
 */
package com.pelvevik.leloan.adapter;

import com.pelvevik.leloan.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SettingAdapter$ViewHolder$$ViewBinder<T extends SettingAdapter$ViewHolder> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, T target, Object source) {

    // mViewTop and mViewBottom are declared as plain View, so they are assigned without castView.
    target.mViewTop = finder.findRequiredView(source, R.id.view_top, "field 'mViewTop'");

    target.mIvIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'"), R.id.iv_icon, "field 'mIvIcon'");

    target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");

    target.mIvMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore'"), R.id.iv_more, "field 'mIvMore'");

    target.mViewBottom = finder.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");

    target.mLlItemList = finder.castView(finder.findRequiredView(source, R.id.ll_item_list, "field 'mLlItemList'"), R.id.ll_item_list, "field 'mLlItemList'");

  }

  @Override
  public void unbind(T target) {

    target.mViewTop = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mIvMore = null;
    target.mViewBottom = null;
    target.mLlItemList = null;
  }

}
