/*
 * Debounced listener that forwards the clicked view to ChooseBonusActivity.onClick, the same
 * target as the other two ChooseBonus listeners.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseBonusThirdClickListener extends DebouncingOnClickListener {
	final ChooseBonusActivity$$ViewBinder binder;
	final ChooseBonusActivity activity;

	ChooseBonusThirdClickListener(ChooseBonusActivity$$ViewBinder binder,
			ChooseBonusActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
