/*
 * Binds the toolbar, the content and contact edit texts and the submit button into
 * SuggestionActivity, and sends debounced submit clicks to its no-argument onClick(). bind must
 * run before the activity reads these fields. unbind nulls all four fields.
 */
package com.pelvevik.leloan.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SuggestionActivity$$ViewBinder<T extends SuggestionActivity> implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		target.mToolbar = finder.castView(finder.findRequiredView(source, 2131624462, "field 'mToolbar'"), 2131624462, "field 'mToolbar'");
		target.mEdtContent = finder.castView(finder.findRequiredView(source, 2131624208, "field 'mEdtContent'"), 2131624208, "field 'mEdtContent'");
		target.mEdtLink = finder.castView(finder.findRequiredView(source, 2131624209, "field 'mEdtLink'"), 2131624209, "field 'mEdtLink'");
		// The label names both the field and the method. If the view is missing, findRequiredView
		// throws with this label in the message.
		view = finder.findRequiredView(source, 2131624210, "field 'mBtnSubmit' and method 'onClick'");
		target.mBtnSubmit = finder.castView(view, 2131624210, "field 'mBtnSubmit'");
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
		target.mEdtContent = null;
		target.mEdtLink = null;
		target.mBtnSubmit = null;
	}
}
