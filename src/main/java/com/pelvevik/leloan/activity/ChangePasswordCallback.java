/*
 * Reacts to the outcome of a password-change request made from ChangePasswordActivity, and each
 * outcome starts by dismissing the loading dialog. On an error the server message is shown and
 * focusOldPassword is called before the confirm button is enabled again. Success shows the
 * change_password_success text and finishes the activity.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.ChangePasswordResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

/**
 * Success closes the activity; onNetworkFailure and onError keep it open and re-enable the confirm button
 * for another try.
 */
class ChangePasswordCallback implements ApiCallback<ChangePasswordResponse> {

	/**
	 * The activity whose dialog, messages, focus and confirm button every callback updates.
	 */
	private final ChangePasswordActivity activity;

	ChangePasswordCallback(ChangePasswordActivity changePasswordActivity) {
		activity = changePasswordActivity;
	}

	@Override
	public void onNetworkFailure() {
		activity.dismissLoadingDialog();
		activity.showMessage(activity.getString(R.string.network_failure));
		activity.mBtnConfirmChange.setEnabled(true);
	}

	@Override
	public void onSuccess(ChangePasswordResponse resp) {
		activity.dismissLoadingDialog();
		AppLogger.log("ChangePasswordActivity",
				"changePassword :成功");
		activity.showMessage(activity.getString(R.string.change_password_success));
		// The button is not re-enabled on this path, because the activity is finishing.
		activity.finish();
	}

	@Override
	public void onError(String msg) {
		activity.dismissLoadingDialog();
		AppLogger.log("ChangePasswordActivity", msg);
		activity.showMessage(msg);
		// Focus moves back to the old-password field before the button is restored, so the user
		// can correct the input and resubmit.
		activity.focusOldPassword();
		activity.mBtnConfirmChange.setEnabled(true);
	}
}
