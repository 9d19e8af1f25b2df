/*
 * Connects each annotated view field of ProductPurchaseActivity to its view in the layout, and
 * later releases those references. bind looks up every id in the source through the Finder, casts
 * the view to the field's declared type and stores it on the target. unbind sets the same fifteen
 * fields back to null. The two methods cover the same set of fields, so a field added to one must
 * also be added to the other. bind needs the content view already set so that the ids can be
 * found.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

/**
 * The type parameter lets one binder serve ProductPurchaseActivity or any subclass, because it
 * only writes fields declared in that class.
 */
public class ProductPurchaseActivity$$ViewBinder<T extends ProductPurchaseActivity> implements ViewBinder<T> {

	@Override
	public void bind(final Finder finder, final T target, Object source) {
		// One local is reused for every lookup. Each pair of calls finds the view by id and then
		// casts it. The quoted field description goes into the Finder's error message when an id
		// is missing or its view has the wrong type.
		View view;
		view = finder.findRequiredView(source, R.id.biaoId, "field 'mBiaoId'");
		target.mBiaoId = finder.castView(view, R.id.biaoId, "field 'mBiaoId'");
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.tvCollectType, "field 'mTvCollectType'");
		target.mTvCollectType = finder.castView(view, R.id.tvCollectType, "field 'mTvCollectType'");
		view = finder.findRequiredView(source, R.id.tvExpectYearRate, "field 'mTvExpectYearRate'");
		target.mTvExpectYearRate = finder.castView(view, R.id.tvExpectYearRate, "field 'mTvExpectYearRate'");
		view = finder.findRequiredView(source, R.id.tvDeadline, "field 'mTvDeadline'");
		target.mTvDeadline = finder.castView(view, R.id.tvDeadline, "field 'mTvDeadline'");
		view = finder.findRequiredView(source, R.id.tvSurplusAmount, "field 'mTvSurplusAmount'");
		target.mTvSurplusAmount = finder.castView(view, R.id.tvSurplusAmount, "field 'mTvSurplusAmount'");
		view = finder.findRequiredView(source, R.id.tvAvalAmt, "field 'mTvAvalAmt'");
		target.mTvAvalAmt = finder.castView(view, R.id.tvAvalAmt, "field 'mTvAvalAmt'");
		view = finder.findRequiredView(source, R.id.edtPurchaseCount, "field 'mEdtPurchaseCount'");
		target.mEdtPurchaseCount = finder.castView(view, R.id.edtPurchaseCount, "field 'mEdtPurchaseCount'");
		view = finder.findRequiredView(source, R.id.edtPurchasePassword, "field 'mEdtPurchasePassword'");
		target.mEdtPurchasePassword = finder.castView(view, R.id.edtPurchasePassword, "field 'mEdtPurchasePassword'");
		view = finder.findRequiredView(source, R.id.ivPasswordShow, "field 'mIvPasswordShow'");
		target.mIvPasswordShow = finder.castView(view, R.id.ivPasswordShow, "field 'mIvPasswordShow'");
		view = finder.findRequiredView(source, R.id.tvExpectAmount, "field 'mTvExpectAmount'");
		target.mTvExpectAmount = finder.castView(view, R.id.tvExpectAmount, "field 'mTvExpectAmount'");
		view = finder.findRequiredView(source, R.id.btnRecharge, "field 'mBtnRecharge'");
		target.mBtnRecharge = finder.castView(view, R.id.btnRecharge, "field 'mBtnRecharge'");
		view = finder.findRequiredView(source, R.id.btnPurchase, "field 'mBtnPurchase'");
		target.mBtnPurchase = finder.castView(view, R.id.btnPurchase, "field 'mBtnPurchase'");
		view = finder.findRequiredView(source, R.id.llNetworkError, "field 'mLlNetworkError'");
		target.mLlNetworkError = finder.castView(view, R.id.llNetworkError, "field 'mLlNetworkError'");
		view = finder.findRequiredView(source, R.id.llLoading, "field 'mLlLoading'");
		target.mLlLoading = finder.castView(view, R.id.llLoading, "field 'mLlLoading'");
	}

	/**
	 * Clearing every field drops the activity's references to its views, so any later use of them
	 * sees null.
	 */
	@Override
	public void unbind(T target) {
		target.mBiaoId = null;
		target.mToolbar = null;
		target.mTvCollectType = null;
		target.mTvExpectYearRate = null;
		target.mTvDeadline = null;
		target.mTvSurplusAmount = null;
		target.mTvAvalAmt = null;
		target.mEdtPurchaseCount = null;
		target.mEdtPurchasePassword = null;
		target.mIvPasswordShow = null;
		target.mTvExpectAmount = null;
		target.mBtnRecharge = null;
		target.mBtnPurchase = null;
		target.mLlNetworkError = null;
		target.mLlLoading = null;
	}
}
