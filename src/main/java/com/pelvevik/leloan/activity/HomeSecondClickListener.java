/*
 * Debounced click listener that passes the clicked view to HomeActivity.onClick, the same target
 * as the other two Home listeners.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeSecondClickListener extends DebouncingOnClickListener {
	final HomeActivity$$ViewBinder binder;
	final HomeActivity activity;

	HomeSecondClickListener(HomeActivity$$ViewBinder binder,
			HomeActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
