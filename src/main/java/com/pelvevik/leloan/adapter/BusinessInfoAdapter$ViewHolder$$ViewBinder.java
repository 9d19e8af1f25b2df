/*
 * Binds the seven view fields of a BusinessInfoAdapter$ViewHolder through ButterKnife. bind looks
 * up each view in source by its numeric id. unbind nulls every field so the holder stops referring
 * to the row's views.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BusinessInfoAdapter$ViewHolder$$ViewBinder<T extends BusinessInfoAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When source lacks the id, findRequiredView throws and names the quoted field. castView
        // then converts the view, and the extra (ImageView) or (TextView) cast here states the
        // field's type outright.
        target.mIvType = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624494, "field 'mIvType'"), 2131624494, "field 'mIvType'");
        target.mTvProductName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624495, "field 'mTvProductName'"), 2131624495, "field 'mTvProductName'");
        target.mTvTypeString = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624496, "field 'mTvTypeString'"), 2131624496, "field 'mTvTypeString'");
        target.mTvOperateType = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624497, "field 'mTvOperateType'"), 2131624497, "field 'mTvOperateType'");
        target.mTvAmtString = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624498, "field 'mTvAmtString'"), 2131624498, "field 'mTvAmtString'");
        target.mTvTimeString = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624499, "field 'mTvTimeString'"), 2131624499, "field 'mTvTimeString'");
        target.mTvTypeString2 = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624500, "field 'mTvTypeString2'"), 2131624500, "field 'mTvTypeString2'");
    }

    @Override
    public void unbind(T target) {
        // After unbind all seven fields are null, so the holder's views can only be used again
        // after another bind.
        target.mIvType = null;
        target.mTvProductName = null;
        target.mTvTypeString = null;
        target.mTvOperateType = null;
        target.mTvAmtString = null;
        target.mTvTimeString = null;
        target.mTvTypeString2 = null;
    }
}
