/*
 * Receives the result of the bonus lookup made from the purchase confirmation screen and updates
 * that screen's views. On success it hides the loading panel and labels the bonus field usable or
 * not usable, depending on whether the returned list is empty. Errors show a message, and both
 * errors and network failures reveal the network error panel.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinvest.NewAvalUserBonusResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class BonusCallback implements ApiCallback<NewAvalUserBonusResponse> {
	final ProductPurchaseConfirmActivity activity;

	BonusCallback(ProductPurchaseConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNetworkFailure() {
		// A network failure shows the network error panel; only onError touches it again.
		activity.mLlNetworkError.setVisibility(View.VISIBLE);
	}

	@Override
	public void onSuccess(NewAvalUserBonusResponse response) {
		AppLogger.log("ProductPurchaseConfirmActivity", "getSanbiao :" + response.successMsg);
		// The loading panel is hidden only if it is still shown, so a second response leaves the
		// views as the first one set them.
		if (activity.mLlLoading.getVisibility() == View.VISIBLE) {
			activity.mLlLoading.setVisibility(View.GONE);
		}
		// An empty list picks the no_usable label; any other size, even one entry, picks usable.
		// Both branches set the same color, so only the text differs.
		if (response.data.datas.size() == 0) {
			activity.mTvBonus.setTextColor(activity.getResources().getColor(R.color.color_2));
			activity.mTvBonus.setText(R.string.no_usable);
		} else {
			activity.mTvBonus.setTextColor(activity.getResources().getColor(R.color.color_2));
			activity.mTvBonus.setText(R.string.usable);
		}
	}

	@Override
	public void onError(String msg) {
		AppLogger.log("ProductPurchaseConfirmActivity", msg);
		// Unlike onNetworkFailure, an error shows the server's message before revealing the error
		// panel.
		activity.showMessage(msg);
		activity.mLlNetworkError.setVisibility(View.VISIBLE);
	}
}
