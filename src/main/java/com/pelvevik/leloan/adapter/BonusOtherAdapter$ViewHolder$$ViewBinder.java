/*
 * Looks up each of the six bonus-row views in source by its integer id, casts it to the holder
 * field's type and assigns it. A missing view makes findRequiredView fail, with the quoted field
 * name in the error. unbind sets all six fields to null so the holder no longer refers to the
 * row's views.
 */
package com.pelvevik.leloan.adapter;

import butterknife.ButterKnife;

public class BonusOtherAdapter$ViewHolder$$ViewBinder<T extends BonusOtherAdapter$ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.mTvBonusType = finder.castView(
				finder.findRequiredView(source, 2131624480,
						"field 'mTvBonusType'"), 2131624480, "field 'mTvBonusType'");
		target.mLlImageLeft = finder.castView(
				finder.findRequiredView(source, 2131624479,
						"field 'mLlImageLeft'"), 2131624479, "field 'mLlImageLeft'");
		target.mIvUsed = finder.castView(
				finder.findRequiredView(source, 2131624481,
						"field 'mIvUsed'"), 2131624481, "field 'mIvUsed'");
		target.mTvAmt = finder.castView(
				finder.findRequiredView(source, 2131624334,
						"field 'mTvAmt'"), 2131624334, "field 'mTvAmt'");
		target.mTvExpireDate = finder.castView(
				finder.findRequiredView(source, 2131624482,
						"field 'mTvExpireDate'"), 2131624482, "field 'mTvExpireDate'");
		target.mTvGetWay = finder.castView(
				finder.findRequiredView(source, 2131624483,
						"field 'mTvGetWay'"), 2131624483, "field 'mTvGetWay'");
	}

	@Override
	public void unbind(T target) {
		target.mTvBonusType = null;
		target.mLlImageLeft = null;
		target.mIvUsed = null;
		target.mTvAmt = null;
		target.mTvExpireDate = null;
		target.mTvGetWay = null;
	}
}
