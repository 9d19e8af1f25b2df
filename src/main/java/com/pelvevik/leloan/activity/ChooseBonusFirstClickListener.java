/*
 * Debounced click listener that passes the clicked view to ChooseBonusActivity.onClick, so the
 * activity receives the view itself and can act on the view that was tapped.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseBonusFirstClickListener extends DebouncingOnClickListener {
	final ChooseBonusActivity$$ViewBinder binder;
	final ChooseBonusActivity activity;

	ChooseBonusFirstClickListener(ChooseBonusActivity$$ViewBinder binder,
			ChooseBonusActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
