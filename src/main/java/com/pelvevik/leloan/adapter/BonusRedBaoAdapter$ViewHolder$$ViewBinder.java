/*
 * Sets and resets the six view fields of a BonusRedBaoAdapter$ViewHolder through ButterKnife, with
 * the same ids as the rate ticket binder. bind fills each field from source, and unbind nulls all
 * six.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class BonusRedBaoAdapter$ViewHolder$$ViewBinder<T extends BonusRedBaoAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each field is found by numeric id with findRequiredView, which throws and names the
        // quoted field if the row lacks that view. castView then converts the result to the
        // field's type.
        target.mTvBonusType = finder.castView((View) finder.findRequiredView(source, 2131624480, "field 'mTvBonusType'"), 2131624480, "field 'mTvBonusType'");
        target.mLlImageLeft = finder.castView((View) finder.findRequiredView(source, 2131624479, "field 'mLlImageLeft'"), 2131624479, "field 'mLlImageLeft'");
        target.mIvUsed = finder.castView((View) finder.findRequiredView(source, 2131624481, "field 'mIvUsed'"), 2131624481, "field 'mIvUsed'");
        target.mTvAmt = finder.castView((View) finder.findRequiredView(source, 2131624334, "field 'mTvAmt'"), 2131624334, "field 'mTvAmt'");
        target.mTvExpireDate = finder.castView((View) finder.findRequiredView(source, 2131624482, "field 'mTvExpireDate'"), 2131624482, "field 'mTvExpireDate'");
        target.mTvGetWay = finder.castView((View) finder.findRequiredView(source, 2131624483, "field 'mTvGetWay'"), 2131624483, "field 'mTvGetWay'");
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
