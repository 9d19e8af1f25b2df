/*
 * Binds the settings screen's version text, toolbar and version row to the activity, and routes
 * clicks on three rows to its single onClick method. Each click passes through a debouncing
 * listener before reaching the target. unbind clears only the stored fields.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvevik.leloan.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mTvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version,
                "field 'mTvVersion'"), R.id.tv_version, "field 'mTvVersion'");
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar,
                "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        // One lookup serves both the field and the click listener, so the description names both
        // for error messages.
        View versionUpdateView = finder.findRequiredView(source, R.id.ll_version_update,
                "field 'mLlVersionUpdate' and method 'onClick'");
        target.mLlVersionUpdate = finder.castView(versionUpdateView, R.id.ll_version_update,
                "field 'mLlVersionUpdate'");
        versionUpdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // These rows have no field and are looked up only to attach a listener; onClick tells them
        // apart by view id.
        View clearCacheView = finder.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
        clearCacheView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View wechatView = finder.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
        wechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * The listeners set in bind remain on the views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mTvVersion = null;
        target.mToolbar = null;
        target.mLlVersionUpdate = null;
    }
}
