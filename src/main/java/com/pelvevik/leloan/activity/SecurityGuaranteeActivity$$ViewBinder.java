/*
 * Attaches the toolbar view from the source to the activity's mToolbar in bind, throwing if it is
 * missing or cannot be cast, and sets the field to null in unbind.
 */
package com.pelvevik.leloan.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvevik.leloan.R;

public class SecurityGuaranteeActivity$$ViewBinder<T extends SecurityGuaranteeActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, T target, Object source) {
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar,
                "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
    }
}
