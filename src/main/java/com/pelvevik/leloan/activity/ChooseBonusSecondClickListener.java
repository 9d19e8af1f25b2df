/*
 * Debounced click listener that, like the first ChooseBonus listener, hands the clicked view to
 * ChooseBonusActivity.onClick to act on.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseBonusSecondClickListener extends DebouncingOnClickListener {
	final ChooseBonusActivity$$ViewBinder binder;
	final ChooseBonusActivity activity;

	ChooseBonusSecondClickListener(ChooseBonusActivity$$ViewBinder binder,
			ChooseBonusActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
