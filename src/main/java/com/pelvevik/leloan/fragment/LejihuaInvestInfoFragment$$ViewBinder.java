/*
 * Fills the view fields of LejihuaInvestInfoFragment from a layout and clears them again. bind
 * looks up each view by numeric id in source through the Finder, casts it to the field's type and
 * stores it on target. unbind sets the same eighteen fields back to null. The description strings
 * only label each lookup, so findRequiredView and castView must get the same id on each pair of
 * lines.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LejihuaInvestInfoFragment$$ViewBinder<T extends LejihuaInvestInfoFragment> implements ViewBinder<T> {
	/**
	 * Each findRequiredView call throws when source holds no view with that id, and the message
	 * includes the description. A layout missing any of these views therefore fails here, instead
	 * of later on a null field.
	 */
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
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
		view = finder.findRequiredView(source, 2131624288, "field 'mTvOrderCanWithdrawAmt'");
		target.mTvOrderCanWithdrawAmt = finder.castView(view, 2131624288, "field 'mTvOrderCanWithdrawAmt'");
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
		// This is the only view here that also gets a click listener. The listener is built from
		// this binder and the target, and the description records that the fragment's onClick is
		// attached to it as well as the field.
		view = finder.findRequiredView(source, 2131624452, "field 'mLlNetworkError' and method 'onClick'");
		target.mLlNetworkError = finder.castView(view, 2131624452, "field 'mLlNetworkError'");
		view.setOnClickListener(new LejihuaInvestInfoClickListener(this, target));
		view = finder.findRequiredView(source, 2131624450, "field 'mLlLoading'");
		target.mLlLoading = finder.castView(view, 2131624450, "field 'mLlLoading'");
	}

	/**
	 * Clearing every field stops the fragment from holding views after its layout is gone. Any
	 * field added to bind needs a matching line here.
	 */
	@Override public void unbind(T target) {
		target.mTvPlanType = null;
		target.mTvPeriods = null;
		target.mTvProfitRate = null;
		target.mTvCloseDays = null;
		target.mTvBuyAmt = null;
		target.mTvEffectTime = null;
		target.mTvCanWithdrawDate = null;
		target.mTvOrderCanWithdrawAmt = null;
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
