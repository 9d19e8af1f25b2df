/*
 * Binds each view of a RecommendFactoringAdapter row to its ViewHolder field through ButterKnife's
 * Finder, and unbinds them again. bind finds each of the five views in source by numeric id, casts
 * it and stores it. unbind sets the fields back to null.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RecommendFactoringAdapter$ViewHolder$$ViewBinder<T extends RecommendFactoringAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * A missing id or a view of the wrong type throws an exception that names the quoted field, so
     * all five views must be in the layout.
     */
    @Override
    public void bind(Finder finder, T holder, Object source) {
        holder.mTvTitle = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624260, "field 'mTvTitle'"),  2131624260, "field 'mTvTitle'");
        holder.mTvLebaoliExpectYearRate = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624503, "field 'mTvLebaoliExpectYearRate'"),  2131624503, "field 'mTvLebaoliExpectYearRate'");
        holder.mTvLebaoliAddRates = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624504, "field 'mTvLebaoliAddRates'"),  2131624504, "field 'mTvLebaoliAddRates'");
        holder.mTvDeadline = (TextView) finder.castView((android.view.View) finder.findRequiredView(source,  2131624139, "field 'mTvDeadline'"),  2131624139, "field 'mTvDeadline'");
        holder.mLlItemList = (LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source,  2131624474, "field 'mLlItemList'"),  2131624474, "field 'mLlItemList'");
    }

    /**
     * Clears all five fields so the holder stops referencing the row's views.
     */
    @Override
    public void unbind(T holder) {
        holder.mTvTitle = null;
        holder.mTvLebaoliExpectYearRate = null;
        holder.mTvLebaoliAddRates = null;
        holder.mTvDeadline = null;
        holder.mLlItemList = null;
    }
}
