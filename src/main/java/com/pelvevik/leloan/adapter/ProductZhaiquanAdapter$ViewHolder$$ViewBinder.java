/*
 * Binds each view of a ProductZhaiquanAdapter row to its ViewHolder field through ButterKnife's
 * Finder, and unbinds them again. bind looks up every view in source by its numeric id, casts it
 * to the field's declared type and stores it in the holder. unbind sets the same thirteen fields
 * back to null. ViewHolder's constructor reaches bind through ButterKnife.bind, so the fields are
 * filled before bindItem uses them.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.view.CountdownTextView;

public class ProductZhaiquanAdapter$ViewHolder$$ViewBinder<T extends ProductZhaiquanAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * Every lookup is required. findRequiredView throws an exception whose message includes the
     * quoted field description when source has no view with that id. castView fails the same way
     * when the view is not of the target type. A layout that lacks any of these thirteen views
     * therefore cannot be bound.
     */
    @Override
    public void bind(Finder finder, T holder, Object source) {
        holder.mTvTitle = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624260, "field 'mTvTitle'"),  2131624260, "field 'mTvTitle'");
        holder.mTvGameDesc = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624506, "field 'mTvGameDesc'"),  2131624506, "field 'mTvGameDesc'");
        holder.mTvHot = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624489, "field 'mTvHot'"),  2131624489, "field 'mTvHot'");
        holder.mTvYield = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624490, "field 'mTvYield'"),  2131624490, "field 'mTvYield'");
        holder.mTvAddRates = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624267, "field 'mTvAddRates'"),  2131624267, "field 'mTvAddRates'");
        holder.mTvDeadline = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624139, "field 'mTvDeadline'"),  2131624139, "field 'mTvDeadline'");
        holder.mTvDeadlineKey = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624508, "field 'mTvDeadlineKey'"),  2131624508, "field 'mTvDeadlineKey'");
        holder.mTvFinancingAmount = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624446, "field 'mTvFinancingAmount'"),  2131624446, "field 'mTvFinancingAmount'");
        // This cast is to the custom CountdownTextView, so the view found under this id must be
        // that class or a subclass, not a plain TextView.
        holder.mTvCollectEndDate = (CountdownTextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624491, "field 'mTvCollectEndDate'"),  2131624491, "field 'mTvCollectEndDate'");
        holder.mTvCollectType = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624137, "field 'mTvCollectType'"),  2131624137, "field 'mTvCollectType'");
        holder.mLlCountDown = (LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source,  2131624509, "field 'mLlCountDown'"),  2131624509, "field 'mLlCountDown'");
        holder.mBtnBuyNow = (Button) finder.castView((android.view.View) finder.findRequiredView(source,  2131624082, "field 'mBtnBuyNow'"),  2131624082, "field 'mBtnBuyNow'");
        holder.mLlItemList = (LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source,  2131624474, "field 'mLlItemList'"),  2131624474, "field 'mLlItemList'");
    }

    /**
     * Clears every field that bind assigned, so the holder no longer holds the row's views. The
     * fields are null until bind runs again.
     */
    @Override
    public void unbind(T holder) {
        holder.mTvTitle = null;
        holder.mTvGameDesc = null;
        holder.mTvHot = null;
        holder.mTvYield = null;
        holder.mTvAddRates = null;
        holder.mTvDeadline = null;
        holder.mTvDeadlineKey = null;
        holder.mTvFinancingAmount = null;
        holder.mTvCollectEndDate = null;
        holder.mTvCollectType = null;
        holder.mLlCountDown = null;
        holder.mBtnBuyNow = null;
        holder.mLlItemList = null;
    }
}
