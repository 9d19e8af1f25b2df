/*
 * Gates actions that need a logged-in, fully registered user. checkAuthState sends a logged-out
 * user to the login screen and passes a stored state above 4 straight to the callback. For any
 * other state it shows a waiting dialog and asks the server for the registration state.
 * RegisterStateCallback dismisses that dialog on every outcome; on success it stores the state and
 * passes it to handleAuthAction, which opens the screen for that step, shows a toast or dialog, or
 * for 4 and 5 calls the callback. The waiting dialog lives in one static field shared by all
 * callers.
 */
package com.pelvevik.leloan.util;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.pelvevik.leloan.PelvevikApplication;
import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.BindCardActivity;
import com.pelvevik.leloan.activity.LoginActivity;
import com.pelvevik.leloan.activity.UserIndentifyActivity;
import com.pelvevik.leloan.fragment.SignedDialogFragment;
import com.pelvevik.leloan.fragment.TransparentDialogFragment;
import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class AuthGuard {

	/**
	 * Held statically so the network callback can dismiss it without a reference to the screen
	 * that opened it.
	 */
	private static TransparentDialogFragment signedDialog;

	public static void dismissSignedDialog() {
		if (signedDialog != null) {
			try {
				signedDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The field is cleared even when dismiss throws, so the next show creates a new dialog
			// instead of reusing the failed one.
			signedDialog = null;
		}
	}

	public static void showSignedDialog(FragmentActivity context) {
		if (signedDialog == null) {
			signedDialog = new TransparentDialogFragment();
		}
		signedDialog.show(context.getSupportFragmentManager(), null);
	}

	// Routes the user according to the registration state value
	public static void handleAuthAction(FragmentActivity context, int value, IntCallback callback) {
		// Values outside 0 to 5 do nothing. Only 4 and 5 reach the callback; lower values each
		// stop at a screen, toast or dialog.
		switch (value) {
		case 0:
			context.startActivity(new Intent(context, UserIndentifyActivity.class));
			break;
		case 1:
			context.startActivity(new Intent(context, BindCardActivity.class));
			break;
		case 2:
			ToastUtils.showToast(PelvevikApplication.getAppContext(), context.getString(R.string.bindcard_applying));
			break;
		case 3:
			openSignedDialog(context);
			break;
		case 4:
		case 5:
			if (callback != null) {
				callback.onIndex(value);
			}
			break;
		}
	}

	/**
	 * 检测用户是否已经签约，未开通，未登录
	 */
	public static void checkAuthState(FragmentActivity context, IntCallback callback) {
		if (!UserSession.isLoggedIn()) {
			context.startActivity(new Intent(context, LoginActivity.class));
		} else {
			int state = UserSession.getUserState();
			// States 5 and above skip the server check. State 4 is queried again; if the server
			// still returns 4, the callback runs through handleAuthAction.
			if (state > 4) {
				if (callback != null) {
					callback.onIndex(state);
				}
			} else {
				showSignedDialog(context);
				queryRegisterState(context, UserSession.getUserId(), callback);
			}
		}
	}

	/**
	 * 根据用户信息判断实名信息
	 */
	private static void queryRegisterState(final FragmentActivity context, String userId, final IntCallback callback) {
		OkHttpApi.getInstance().getUserRegisterState(userId, new RegisterStateCallback(context, callback), null);
	}

	private static void openSignedDialog(final FragmentActivity context) {
		new SignedDialogFragment().show(context.getSupportFragmentManager(), null);
	}
}
