/*
 * Assigns the six bonus-row views of a privilege-capital holder by looking each one up in source
 * by integer id and casting it. findRequiredView fails on a missing view, naming the field from
 * the quoted string. unbind sets every field back to null so the holder drops its view references.
 */
package com.pelvevik.leloan.adapter;

import butterknife.ButterKnife;

public class BonusPrivilegeCapitalAdapter$ViewHolder$$ViewBinder<T extends BonusPrivilegeCapitalAdapter$ViewHolder>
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
