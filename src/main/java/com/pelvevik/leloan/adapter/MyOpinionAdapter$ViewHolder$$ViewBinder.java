/*
 * Binds and clears the two text views of the opinion row holder: bind finds each id under source
 * and casts it to TextView, failing with the field description if a view is absent, and unbind
 * nulls both fields.
 */
package com.pelvevik.leloan.adapter;

import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.ButterKnife;

public class MyOpinionAdapter$ViewHolder$$ViewBinder<T extends MyOpinionAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTvCreateTime = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'"), R.id.tv_create_time, "field 'mTvCreateTime'");
        target.mTvContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    }

    @Override
    public void unbind(T target) {
        target.mTvCreateTime = null;
        target.mTvContent = null;
    }
}
