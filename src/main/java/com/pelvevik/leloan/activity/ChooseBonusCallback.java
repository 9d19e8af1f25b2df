/*
 * Fills ChooseBonusActivity's bonus list from the available-bonus response and switches between
 * the loading, empty, network-error and list views. On success the loading view is hidden, then
 * either the empty view is shown or bonusList is refilled and the adapter is notified.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.userinvest.NewAvalUserBonusResponse;
import com.pelvevik.leloan.model.userinvest.NewAvalUserBonusResponse.NewAvalUserBonusData.BonusModel;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

/**
 * Every path calls mPtrFrameLayout.refreshComplete() so the refresh frame is told the load ended, whatever the
 * outcome.
 */
class ChooseBonusCallback implements ApiCallback<NewAvalUserBonusResponse> {

	private final ChooseBonusActivity activity;

	ChooseBonusCallback(ChooseBonusActivity chooseBonusActivity) {
		activity = chooseBonusActivity;
	}

	@Override
	public void onNetworkFailure() {
		// onNetworkFailure shows the same network-error view that onError shows, and it does not hide the
		// loading view.
		activity.mLlNetworkError.setVisibility(View.VISIBLE);
		activity.mPtrFrameLayout.refreshComplete();
	}

	@Override
	public void onSuccess(NewAvalUserBonusResponse resp) {
			AppLogger.log("ChooseBonusActivity", "getSanbiao :" + resp.successMsg);
			// The visibility check means a refresh, when loading is already hidden, changes
			// nothing here.
			if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
				activity.mLlLoading.setVisibility(View.GONE);
			}
			// An empty response shows the empty view but leaves bonusList and the adapter as they
			// were.
			if(resp.data.datas.size()==0){
				activity.mLlBonusEmpty.setVisibility(View.VISIBLE);
				activity.mPtrFrameLayout.refreshComplete();
			}else{
				activity.mLlBonusEmpty.setVisibility(View.GONE);
				// Clearing before adding makes a refresh replace the list instead of appending.
				// For example, 3 old bonuses and a response of 2 leave 2 rows.
				activity.bonusList.clear();	
				for(NewAvalUserBonusResponse.NewAvalUserBonusData.BonusModel bonus:resp.data.datas){
					activity.bonusList.add(bonus);
				}
				// The adapter is notified only after the whole response has been copied, so the
				// list redraws once.
				activity.adapter.notifyDataSetChanged();
				activity.mPtrFrameLayout.refreshComplete();
			}
	}

	@Override
	public void onError(String msg) {
		AppLogger.log("ChooseBonusActivity", msg);
		activity.showMessage(msg);
		activity.mLlNetworkError.setVisibility(View.VISIBLE);
		activity.mPtrFrameLayout.refreshComplete();
	}
}
