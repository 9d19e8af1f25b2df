/*
 * Connects SanbiaoInvestFragment's loading panel, pull-to-refresh frame, list and network-error
 * panel to its layout. bind looks up each required id, casts it to the field's type and stores it.
 * The network-error panel is also a click target whose listener calls the fragment's onClick to
 * retry. unbind nulls the same four fields and is reached through ButterKnife.unbind in the
 * fragment's onDestroyView.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class SanbiaoInvestFragment$$ViewBinder<T extends SanbiaoInvestFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    // The whole error panel is the click target, so a tap anywhere on it starts the retry.
    view = finder.findRequiredView(source, R.id.ll_network_error, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, R.id.ll_network_error, "field 'mLlNetworkError'");
    view.setOnClickListener(new SanbiaoInvestClickListener(target));
  }

  @Override public void unbind(T target) {
    target.mLlLoading = null;
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLlNetworkError = null;
  }

  public class SanbiaoInvestClickListener implements View.OnClickListener {
    private SanbiaoInvestFragment target;

    public SanbiaoInvestClickListener(SanbiaoInvestFragment target) {
      this.target = target;
    }

    @Override
    public void onClick(View view) {
      // The clicked view is not passed on, because the fragment's handler takes no arguments.
      target.onClick();
    }
  }
}
