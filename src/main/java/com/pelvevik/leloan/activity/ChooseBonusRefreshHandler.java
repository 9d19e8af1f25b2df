/*
 * Pull-to-refresh handler for ChooseBonusActivity. When a refresh begins, it posts a
 * ChooseBonusRefreshTask that reloads the data 1000 ms later.
 */
package com.pelvevik.leloan.activity;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ChooseBonusRefreshHandler extends PtrDefaultHandler {
	final ChooseBonusActivity activity;

	ChooseBonusRefreshHandler(ChooseBonusActivity bonus) {
		this.activity = bonus;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// A Handler made with no arguments posts to the current thread's Looper, so loadData runs
		// on that same thread.
		new Handler().postDelayed(new ChooseBonusRefreshTask(this), 1000L);
	}
}
