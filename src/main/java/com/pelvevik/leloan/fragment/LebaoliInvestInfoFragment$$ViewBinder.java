/*
 * Connects a LebaoliInvestInfoFragment to its inflated layout: bind looks up each required view by
 * numeric id, casts it into the matching field of the target, and wires the click handlers, and
 * unbind later drops those field references. Two views forward clicks to target.onClick. One is
 * the network-error row, which is also stored in a field; the other is looked up only to attach
 * its click listener. The fragment's switch on the clicked view id decides what each click does.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class LebaoliInvestInfoFragment$$ViewBinder<T extends LebaoliInvestInfoFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the given description when the source has no view with
   * that id, so the layout must contain every view listed here. castView reports the same
   * description when the view does not fit the field's type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
    // quick double tap on this row reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.mLlLoading = finder.castView(finder.findRequiredView(source, 2131624450, "field 'mLlLoading'"), 2131624450, "field 'mLlLoading'");
    target.mTvTargetCode = finder.castView(finder.findRequiredView(source, 2131624266, "field 'mTvTargetCode'"), 2131624266, "field 'mTvTargetCode'");
    target.mTvExpectYearRate = finder.castView(finder.findRequiredView(source, 2131624138, "field 'mTvExpectYearRate'"), 2131624138, "field 'mTvExpectYearRate'");
    target.mTvAddRates = finder.castView(finder.findRequiredView(source, 2131624267, "field 'mTvAddRates'"), 2131624267, "field 'mTvAddRates'");
    target.mTvDeadline = finder.castView(finder.findRequiredView(source, 2131624139, "field 'mTvDeadline'"), 2131624139, "field 'mTvDeadline'");
    target.mTvValueDay = finder.castView(finder.findRequiredView(source, 2131624269, "field 'mTvValueDay'"), 2131624269, "field 'mTvValueDay'");
    target.mLlValueDay = finder.castView(finder.findRequiredView(source, 2131624268, "field 'mLlValueDay'"), 2131624268, "field 'mLlValueDay'");
    target.mTvRefundDay = finder.castView(finder.findRequiredView(source, 2131624271, "field 'mTvRefundDay'"), 2131624271, "field 'mTvRefundDay'");
    target.mLlRefundDay = finder.castView(finder.findRequiredView(source, 2131624270, "field 'mLlRefundDay'"), 2131624270, "field 'mLlRefundDay'");
    target.mIvState = finder.castView(finder.findRequiredView(source, 2131624272, "field 'mIvState'"), 2131624272, "field 'mIvState'");
    target.mTvInvestBaseAmt = finder.castView(finder.findRequiredView(source, 2131624274, "field 'mTvInvestBaseAmt'"), 2131624274, "field 'mTvInvestBaseAmt'");
    target.mLlInvestBaseAmt = finder.castView(finder.findRequiredView(source, 2131624273, "field 'mLlInvestBaseAmt'"), 2131624273, "field 'mLlInvestBaseAmt'");
    target.mTvInvestCollectProfit = finder.castView(finder.findRequiredView(source, 2131624276, "field 'mTvInvestCollectProfit'"), 2131624276, "field 'mTvInvestCollectProfit'");
    target.mLlInvestCollectProfit = finder.castView(finder.findRequiredView(source, 2131624275, "field 'mLlInvestCollectProfit'"), 2131624275, "field 'mLlInvestCollectProfit'");
    target.mTvRefundWay = finder.castView(finder.findRequiredView(source, 2131624278, "field 'mTvRefundWay'"), 2131624278, "field 'mTvRefundWay'");
    target.mLlRefundWay = finder.castView(finder.findRequiredView(source, 2131624277, "field 'mLlRefundWay'"), 2131624277, "field 'mLlRefundWay'");
    target.mTvFreezeAmt = finder.castView(finder.findRequiredView(source, 2131624280, "field 'mTvFreezeAmt'"), 2131624280, "field 'mTvFreezeAmt'");
    target.mLlFreezeAmt = finder.castView(finder.findRequiredView(source, 2131624279, "field 'mLlFreezeAmt'"), 2131624279, "field 'mLlFreezeAmt'");
    target.mTvState = finder.castView(finder.findRequiredView(source, 2131624281, "field 'mTvState'"), 2131624281, "field 'mTvState'");
    // This view has no field on the target; the lookup is done only to attach the second click
    // listener, and unbind does not touch it.
    view = finder.findRequiredView(source, 2131624282, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same fields that bind filled, so the fragment holds no references to the old views;
   * the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mLlNetworkError = null;
    target.mLlLoading = null;
    target.mTvTargetCode = null;
    target.mTvExpectYearRate = null;
    target.mTvAddRates = null;
    target.mTvDeadline = null;
    target.mTvValueDay = null;
    target.mLlValueDay = null;
    target.mTvRefundDay = null;
    target.mLlRefundDay = null;
    target.mIvState = null;
    target.mTvInvestBaseAmt = null;
    target.mLlInvestBaseAmt = null;
    target.mTvInvestCollectProfit = null;
    target.mLlInvestCollectProfit = null;
    target.mTvRefundWay = null;
    target.mLlRefundWay = null;
    target.mTvFreezeAmt = null;
    target.mLlFreezeAmt = null;
    target.mTvState = null;
  }
}
