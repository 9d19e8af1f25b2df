/*
 * Binds each view of a PurchaseBonusAdapter row to its ViewHolder field through ButterKnife's
 * Finder, and unbinds them again. bind finds each view in source by numeric id, casts it to the
 * field's type and assigns it to the holder. unbind sets the same eight fields back to null.
 * ViewHolder's constructor triggers bind through ButterKnife.bind.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PurchaseBonusAdapter$ViewHolder$$ViewBinder<T extends PurchaseBonusAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * All eight lookups are required. A missing id or a view of the wrong type throws an exception
     * that names the quoted field, so the row layout must contain every one of these views.
     */
    @Override
    public void bind(Finder finder, T holder, Object source) {
        holder.mIvCheck = (ImageView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624501, "field 'mIvCheck'"),  2131624501, "field 'mIvCheck'");
        holder.mTvBonusType = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624480, "field 'mTvBonusType'"),  2131624480, "field 'mTvBonusType'");
        holder.mLlImageLeft = (LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source,  2131624479, "field 'mLlImageLeft'"),  2131624479, "field 'mLlImageLeft'");
        holder.mTvAmt = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624334, "field 'mTvAmt'"),  2131624334, "field 'mTvAmt'");
        holder.mTvAmtType = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624502, "field 'mTvAmtType'"),  2131624502, "field 'mTvAmtType'");
        holder.mTvExpireDate = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624482, "field 'mTvExpireDate'"),  2131624482, "field 'mTvExpireDate'");
        holder.mTvGetWay = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624483, "field 'mTvGetWay'"),  2131624483, "field 'mTvGetWay'");
        holder.mLlItemList = (LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source,  2131624474, "field 'mLlItemList'"),  2131624474, "field 'mLlItemList'");
    }

    /**
     * Drops the holder's references to all eight views. The fields stay null until bind runs
     * again.
     */
    @Override
    public void unbind(T holder) {
        holder.mIvCheck = null;
        holder.mTvBonusType = null;
        holder.mLlImageLeft = null;
        holder.mTvAmt = null;
        holder.mTvAmtType = null;
        holder.mTvExpireDate = null;
        holder.mTvGetWay = null;
        holder.mLlItemList = null;
    }
}
