/*
 * Plain click listener with no debounce that calls ForgetPasswordActivity.goBack for any click on
 * its view.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class ForgetPasswordClickListener implements View.OnClickListener {
	final ForgetPasswordActivity activity;

	ForgetPasswordClickListener(ForgetPasswordActivity forgtPasswordActivity) {
		this.activity = forgtPasswordActivity;
	}

	@Override
	public void onClick(View v) {
		activity.goBack();
	}
}
