/*
 * Looks up each required view of an InviteFriendActivity by resource id, casts it into the
 * matching target field and hooks debounced click listeners that forward to the target's onClick.
 * bind fills the fields and listeners once per binding. unbind later clears the fields.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class InviteFriendActivity$$ViewBinder<T extends InviteFriendActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624077, "field 'mTvRegNum'");
    target.mTvRegNum = finder.castView(view, 2131624077, "field 'mTvRegNum'");
    view = finder.findRequiredView(source, 2131624078, "field 'mTvBonusAmt'");
    target.mTvBonusAmt = finder.castView(view, 2131624078, "field 'mTvBonusAmt'");
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    // The network-error panel gets both a field and a click handler, so taps on it reach
    // InviteFriendActivity.onClick, with rapid repeated taps suppressed by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    // These two views are bound only for clicks, so no field is kept for them and unbind has
    // nothing to clear.
    view = finder.findRequiredView(source, 2131624076, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624079, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the four fields are nulled. The click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTvRegNum = null;
    target.mTvBonusAmt = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
  }
}
