/*
 * Handles the registration-state reply started by AuthGuard.checkAuthState. Every outcome
 * dismisses the waiting dialog; success also saves the returned state and routes it through
 * handleAuthAction, while both failure paths show a toast.
 */
package com.pelvevik.leloan.util;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.RegisterStateResponse;

final class RegisterStateCallback implements ApiCallback<RegisterStateResponse> {
	final FragmentActivity activity;
	final IntCallback callback;

	RegisterStateCallback(FragmentActivity activity, IntCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onNetworkFailure() {
		ToastUtils.showCustomToast(activity, activity.getString(R.string.network_failure), Toast.LENGTH_SHORT);
		AuthGuard.dismissSignedDialog();
	}

	@Override
	public void onSuccess(RegisterStateResponse response) {
		AppLogger.log("UIUtil", "getUserRegisterState :" + response.successMsg);
		// The dialog is dismissed before routing, so it is gone before any new screen, toast or
		// dialog appears.
		AuthGuard.dismissSignedDialog();
		// Saved before routing, so a later checkAuthState skips the server call once the state is
		// above 4.
		UserSession.saveUserState(response.data.state);
		AuthGuard.handleAuthAction(activity, response.data.state, callback);
	}

	@Override
	public void onError(String errorMessage) {
		AppLogger.log("UIUtil", errorMessage);
		ToastUtils.showCustomToast(activity, errorMessage, Toast.LENGTH_SHORT);
		AuthGuard.dismissSignedDialog();
	}
}
