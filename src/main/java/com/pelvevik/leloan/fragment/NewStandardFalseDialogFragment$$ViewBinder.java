/*
 * Attaches click listeners to two views of NewStandardFalseDialogFragment's layout, each found by
 * numeric id through the Finder. No fields are bound, so unbind has nothing to clear.
 */
package com.pelvevik.leloan.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NewStandardFalseDialogFragment$$ViewBinder<T extends NewStandardFalseDialogFragment> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131624152, "method 'onClick'");
		view.setOnClickListener(new NewStandardFalseDialogClickListener(this, target));
		view = finder.findRequiredView(source, 2131624086, "method 'onClick'");
		view.setOnClickListener(new NewStandardFalseDialogSecondClickListener(this, target));
	}

	@Override public void unbind(T target) {
	}
}
