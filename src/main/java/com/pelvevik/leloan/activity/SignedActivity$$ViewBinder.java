/*
 * Binds the toolbar, both agreement check boxes and the sign button into SignedActivity, and sends
 * debounced button clicks to its no-argument onClick(). bind must run before the activity uses the
 * fields. unbind nulls all four fields.
 */
package com.pelvevik.leloan.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SignedActivity$$ViewBinder<T extends SignedActivity> implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		target.mToolbar = finder.castView(finder.findRequiredView(source, 2131624462, "field 'mToolbar'"), 2131624462, "field 'mToolbar'");
		target.mCheckBoxAgreement1 = finder.castView(finder.findRequiredView(source, 2131624205, "field 'mCheckBoxAgreement1'"), 2131624205, "field 'mCheckBoxAgreement1'");
		target.mCheckBoxAgreement2 = finder.castView(finder.findRequiredView(source, 2131624206, "field 'mCheckBoxAgreement2'"), 2131624206, "field 'mCheckBoxAgreement2'");
		// The button is both stored in a field and given a click listener, so it is looked up once
		// and used for both.
		view = finder.findRequiredView(source, 2131624207, "field 'mBtnSigned' and method 'onClick'");
		target.mBtnSigned = finder.castView(view, 2131624207, "field 'mBtnSigned'");
		// A second tap before the next frame is ignored. The handler takes no view argument
		// because this button is the only click source.
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onClick();
				}
			});
	}

	@Override
	public void unbind(T target) {
		target.mToolbar = null;
		target.mCheckBoxAgreement1 = null;
		target.mCheckBoxAgreement2 = null;
		target.mBtnSigned = null;
	}
}
