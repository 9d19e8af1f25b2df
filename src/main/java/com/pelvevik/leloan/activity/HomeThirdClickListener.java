/*
 * Debounced listener that forwards the clicked view to HomeActivity.onClick, sharing that handler
 * with the first and second Home listeners.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeThirdClickListener extends DebouncingOnClickListener {
	final HomeActivity$$ViewBinder binder;
	final HomeActivity activity;

	HomeThirdClickListener(HomeActivity$$ViewBinder binder,
			HomeActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
