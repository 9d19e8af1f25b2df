/*
 * Debounced click listener that calls ChangePasswordActivity.onConfirmClick. The clicked view is
 * not passed on, so every view it is attached to triggers the same confirm action.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {
	final ChangePasswordActivity$$ViewBinder binder;
	final ChangePasswordActivity activity;

	ChangePasswordClickListener(ChangePasswordActivity$$ViewBinder binder,
			ChangePasswordActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onConfirmClick();
	}
}
