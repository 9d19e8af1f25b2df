/*
 * Debounced click listener that hands the clicked view to HomeActivity.onClick, so the activity
 * receives the view that was tapped.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFirstClickListener extends DebouncingOnClickListener {
	final HomeActivity$$ViewBinder binder;
	final HomeActivity activity;

	HomeFirstClickListener(HomeActivity$$ViewBinder binder,
			HomeActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
