/*
 * Runnable posted by ChooseBonusRefreshHandler; running it calls loadData on the handler's
 * activity.
 */
package com.pelvevik.leloan.activity;

class ChooseBonusRefreshTask implements Runnable {
	final ChooseBonusRefreshHandler handler;

	ChooseBonusRefreshTask(ChooseBonusRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.activity.loadData();
	}
}
