/*
 * Binds the investment detail screen of a ZhaiquanInvestInfoFragment. bind looks up 24 required
 * views in the source and casts each into the matching field. It also attaches three click
 * listeners: two on views that are also fields, and one on a view that is not kept. Each listener
 * is built with this binder and the target. unbind sets all 24 fields back to null and leaves the
 * listeners on the views, which belong to the layout.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class ZhaiquanInvestInfoFragment$$ViewBinder<T extends ZhaiquanInvestInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from the source, and castView fails when the view
   * is not of the field's type, so the layout must match every entry below.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only holds the current view until that view is cast
    // or given a listener.
    View view;
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    // The description names both the field and onClick, so this view is stored and also routes its
    // clicks to the target.
    view.setOnClickListener(new ZhaiquanInvestInfoFirstClickListener(this, target));
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
    // From here each detail view is bound; every lookup is independent, so their order has no
    // effect on the result.
    view = finder.findRequiredView(source, 2131624266, "field 'mTvTargetCode'");
    target.mTvTargetCode = finder.castView(view, 2131624266, "field 'mTvTargetCode'");
    view = finder.findRequiredView(source, 2131624138, "field 'mTvExpectYearRate'");
    target.mTvExpectYearRate = finder.castView(view, 2131624138, "field 'mTvExpectYearRate'");
    view = finder.findRequiredView(source, 2131624267, "field 'mTvAddRates'");
    target.mTvAddRates = finder.castView(view, 2131624267, "field 'mTvAddRates'");
    view = finder.findRequiredView(source, 2131624139, "field 'mTvDeadline'");
    target.mTvDeadline = finder.castView(view, 2131624139, "field 'mTvDeadline'");
    view = finder.findRequiredView(source, 2131624269, "field 'mTvValueDay'");
    target.mTvValueDay = finder.castView(view, 2131624269, "field 'mTvValueDay'");
    view = finder.findRequiredView(source, 2131624268, "field 'mLlValueDay'");
    target.mLlValueDay = finder.castView(view, 2131624268, "field 'mLlValueDay'");
    view = finder.findRequiredView(source, 2131624271, "field 'mTvRefundDay'");
    target.mTvRefundDay = finder.castView(view, 2131624271, "field 'mTvRefundDay'");
    view = finder.findRequiredView(source, 2131624270, "field 'mLlRefundDay'");
    target.mLlRefundDay = finder.castView(view, 2131624270, "field 'mLlRefundDay'");
    view = finder.findRequiredView(source, 2131624272, "field 'mIvState'");
    target.mIvState = finder.castView(view, 2131624272, "field 'mIvState'");
    view = finder.findRequiredView(source, 2131624274, "field 'mTvInvestBaseAmt'");
    target.mTvInvestBaseAmt = finder.castView(view, 2131624274, "field 'mTvInvestBaseAmt'");
    view = finder.findRequiredView(source, 2131624273, "field 'mLlInvestBaseAmt'");
    target.mLlInvestBaseAmt = finder.castView(view, 2131624273, "field 'mLlInvestBaseAmt'");
    view = finder.findRequiredView(source, 2131624276, "field 'mTvInvestCollectProfit'");
    target.mTvInvestCollectProfit = finder.castView(view, 2131624276, "field 'mTvInvestCollectProfit'");
    view = finder.findRequiredView(source, 2131624275, "field 'mLlInvestCollectProfit'");
    target.mLlInvestCollectProfit = finder.castView(view, 2131624275, "field 'mLlInvestCollectProfit'");
    view = finder.findRequiredView(source, 2131624278, "field 'mTvRefundWay'");
    target.mTvRefundWay = finder.castView(view, 2131624278, "field 'mTvRefundWay'");
    view = finder.findRequiredView(source, 2131624277, "field 'mLlRefundWay'");
    target.mLlRefundWay = finder.castView(view, 2131624277, "field 'mLlRefundWay'");
    view = finder.findRequiredView(source, 2131624281, "field 'mTvState'");
    target.mTvState = finder.castView(view, 2131624281, "field 'mTvState'");
    // mTvBonusUse, mIvBonus and mLlUseBonus make up the bonus row that the fragment's bindInfo
    // fills, then shows or hides as one unit.
    view = finder.findRequiredView(source, 2131624291, "field 'mTvBonusUse'");
    target.mTvBonusUse = finder.castView(view, 2131624291, "field 'mTvBonusUse'");
    view = finder.findRequiredView(source, 2131624292, "field 'mIvBonus'");
    target.mIvBonus = finder.castView(view, 2131624292, "field 'mIvBonus'");
    view = finder.findRequiredView(source, 2131624290, "field 'mLlUseBonus'");
    target.mLlUseBonus = finder.castView(view, 2131624290, "field 'mLlUseBonus'");
    view = finder.findRequiredView(source, 2131624293, "field 'mLlLendDeal'");
    target.mLlLendDeal = finder.castView(view, 2131624293, "field 'mLlLendDeal'");
    // Second view that is both kept in a field and given a click listener.
    view = finder.findRequiredView(source, 2131624282, "field 'mBtnInvestAgain' and method 'onClick'");
    target.mBtnInvestAgain = finder.castView(view, 2131624282, "field 'mBtnInvestAgain'");
    view.setOnClickListener(new ZhaiquanInvestInfoSecondClickListener(this, target));
    view = finder.findRequiredView(source, 2131624081, "field 'mLlButton'");
    target.mLlButton = finder.castView(view, 2131624081, "field 'mLlButton'");
    // This view gets only a listener; with no field to hold it, unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, 2131624294, "method 'onClick'");
    view.setOnClickListener(new ZhaiquanInvestInfoThirdClickListener(this, target));
  }

  /**
   * Nulls exactly the fields that bind assigned, so the fragment holds no views after its view is
   * torn down.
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
    target.mTvState = null;
    target.mTvBonusUse = null;
    target.mIvBonus = null;
    target.mLlUseBonus = null;
    target.mLlLendDeal = null;
    target.mBtnInvestAgain = null;
    target.mLlButton = null;
  }
}
