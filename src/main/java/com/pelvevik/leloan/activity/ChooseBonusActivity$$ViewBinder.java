/*
 * Wires the views of a ChooseBonusActivity to its fields and click listeners, and clears them
 * again. bind looks up each view by id in the source and casts it to the field's type. Lookups go
 * through findRequiredView, which fails when an id is absent, and the quoted descriptions only
 * label such a failure. Three views get listeners: the network-error row, the cancel button and
 * the confirm button. The last two have no field. unbind nulls the six fields only, and the
 * listeners stay on the views.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class ChooseBonusActivity$$ViewBinder<T extends ChooseBonusActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The network-error row is both stored in a field and made clickable, so the view found here
    // receives the first listener.
    view = finder.findRequiredView(source, R.id.ll_network_error, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, R.id.ll_network_error, "field 'mLlNetworkError'");
    view.setOnClickListener(new ChooseBonusFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
    view = finder.findRequiredView(source, R.id.lv_bonus, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_bonus, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ptr_bonus, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_bonus, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.ll_bonus_empty, "field 'mLlBonusEmpty'");
    target.mLlBonusEmpty = finder.castView(view, R.id.ll_bonus_empty, "field 'mLlBonusEmpty'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view.setOnClickListener(new ChooseBonusSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new ChooseBonusThirdClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
    target.mListView = null;
    target.mPtrFrameLayout = null;
    target.mLlBonusEmpty = null;
  }
}
