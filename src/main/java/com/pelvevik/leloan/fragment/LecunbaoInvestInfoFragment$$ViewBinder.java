/*
 * Binds the investment-detail fragment's fields to views looked up from a source object, and
 * attaches a click listener to one of them. Each lookup uses findRequiredView and then castView,
 * with the same integer id and a description naming the target field. castView converts the found
 * View to the field's declared type. unbind clears the same seventeen fields that bind sets.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

public class LecunbaoInvestInfoFragment$$ViewBinder<T extends com.pelvevik.leloan.fragment.LecunbaoInvestInfoFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for each lookup, so any listener must be attached before the
   * next findRequiredView call replaces it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when no view with this id is present, so the fragment's layout must
    // contain every view bound here.
    view = finder.findRequiredView(source, 2131624283, "field 'mTvPlanType'");
    target.mTvPlanType = finder.castView(view, 2131624283, "field 'mTvPlanType'");
    view = finder.findRequiredView(source, 2131624116, "field 'mTvPeriods'");
    target.mTvPeriods = finder.castView(view, 2131624116, "field 'mTvPeriods'");
    view = finder.findRequiredView(source, 2131624284, "field 'mTvProfitRate'");
    target.mTvProfitRate = finder.castView(view, 2131624284, "field 'mTvProfitRate'");
    view = finder.findRequiredView(source, 2131624119, "field 'mTvCloseDays'");
    target.mTvCloseDays = finder.castView(view, 2131624119, "field 'mTvCloseDays'");
    view = finder.findRequiredView(source, 2131624285, "field 'mTvBuyAmt'");
    target.mTvBuyAmt = finder.castView(view, 2131624285, "field 'mTvBuyAmt'");
    view = finder.findRequiredView(source, 2131624286, "field 'mTvEffectTime'");
    target.mTvEffectTime = finder.castView(view, 2131624286, "field 'mTvEffectTime'");
    view = finder.findRequiredView(source, 2131624287, "field 'mTvCanWithdrawDate'");
    target.mTvCanWithdrawDate = finder.castView(view, 2131624287, "field 'mTvCanWithdrawDate'");
    view = finder.findRequiredView(source, 2131624281, "field 'mTvState'");
    target.mTvState = finder.castView(view, 2131624281, "field 'mTvState'");
    view = finder.findRequiredView(source, 2131624254, "field 'mTvPrivilegeCapital'");
    target.mTvPrivilegeCapital = finder.castView(view, 2131624254, "field 'mTvPrivilegeCapital'");
    view = finder.findRequiredView(source, 2131624253, "field 'mLlPrivilegeCapital'");
    target.mLlPrivilegeCapital = finder.castView(view, 2131624253, "field 'mLlPrivilegeCapital'");
    view = finder.findRequiredView(source, 2131624256, "field 'mTvRateTicket'");
    target.mTvRateTicket = finder.castView(view, 2131624256, "field 'mTvRateTicket'");
    view = finder.findRequiredView(source, 2131624255, "field 'mLlRateTicket'");
    target.mLlRateTicket = finder.castView(view, 2131624255, "field 'mLlRateTicket'");
    view = finder.findRequiredView(source, 2131624258, "field 'mTvRedpacket'");
    target.mTvRedpacket = finder.castView(view, 2131624258, "field 'mTvRedpacket'");
    view = finder.findRequiredView(source, 2131624257, "field 'mLlRedpacket'");
    target.mLlRedpacket = finder.castView(view, 2131624257, "field 'mLlRedpacket'");
    view = finder.findRequiredView(source, 2131624451, "field 'mLlMyInvestInfoBonus'");
    target.mLlMyInvestInfoBonus = finder.castView(view, 2131624451, "field 'mLlMyInvestInfoBonus'");
    // The description names both the field and the method 'onClick', since this one view backs a
    // field and also gets a listener.
    view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
    target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
    // The listener is set on the view just found for mLlNetworkError. It is built from this binder
    // and the target, so it can reach the fragment.
    view.setOnClickListener(
      new LecunbaoInvestInfoClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
  }

  /**
   * Sets each of the seventeen fields bound above back to null. The listener set in bind stays on
   * the view.
   */
  @Override public void unbind(T target) {
    target.mTvPlanType = null;
    target.mTvPeriods = null;
    target.mTvProfitRate = null;
    target.mTvCloseDays = null;
    target.mTvBuyAmt = null;
    target.mTvEffectTime = null;
    target.mTvCanWithdrawDate = null;
    target.mTvState = null;
    target.mTvPrivilegeCapital = null;
    target.mLlPrivilegeCapital = null;
    target.mTvRateTicket = null;
    target.mLlRateTicket = null;
    target.mTvRedpacket = null;
    target.mLlRedpacket = null;
    target.mLlMyInvestInfoBonus = null;
    target.mLlNetworkError = null;
    target.mLlLoading = null;
  }
}
