/*
 * Binds the title and detail views of a FactoringDetailAdapter$ViewHolder through ButterKnife's
 * findRequiredView and castView, and unbind clears both fields back to null.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class FactoringDetailAdapter$ViewHolder$$ViewBinder<T extends FactoringDetailAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If the id is missing, findRequiredView throws with the quoted field name in its message.
        target.mTvTitle = finder.castView((View) finder.findRequiredView(source, 2131624260, "field 'mTvTitle'"), 2131624260, "field 'mTvTitle'");
        target.mTvPropertyDetail = finder.castView((View) finder.findRequiredView(source, 2131624324, "field 'mTvPropertyDetail'"), 2131624324, "field 'mTvPropertyDetail'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mTvPropertyDetail = null;
    }
}
