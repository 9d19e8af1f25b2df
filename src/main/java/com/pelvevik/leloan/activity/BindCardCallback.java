package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.umpay.BindCardResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

/**
 * Every outcome, including onNetworkFailure, dismisses the loading dialog and re-enables mBtnBindCard, so
 * the button cannot stay disabled after a request.
 */
class BindCardCallback implements ApiCallback<BindCardResponse> {

	private final BindCardActivity activity;

	BindCardCallback(BindCardActivity bindCardActivity) {
		activity = bindCardActivity;
	}

	@Override
	public void onNetworkFailure() {
		activity.dismissLoadingDialog();
		// Shows the same message resource as ChangePasswordCallback.onNetworkFailure and then
		// restores the button.
		activity.showMessage(activity.getString(R.string.network_failure));
		activity.mBtnBindCard.setEnabled(true);
	}

	@Override
	public void onSuccess(BindCardResponse resp) {
		activity.dismissLoadingDialog();
		AppLogger.log("BindCardActivity",
				"bindCard :" + resp.successMsg);
		// 跳转到h5页面
		WebViewActivity.start(activity, resp.data.umpayUrl, "", false);
		activity.mBtnBindCard.setEnabled(true);

	}

	@Override
	public void onError(String msg) {
		activity.dismissLoadingDialog();
		AppLogger.log("BindCardActivity", msg);
		activity.showMessage(msg);
		activity.mBtnBindCard.setEnabled(true);
	}
}
