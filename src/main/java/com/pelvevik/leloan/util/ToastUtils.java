/*
 * Shows toasts in two ways: showCustomToast builds a new centered toast with a custom layout on
 * every call, while showToast and showSharedToast reuse one static toast, so each new message
 * replaces the text of the previous one.
 */
package com.pelvevik.leloan.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvevik.leloan.R;

public class ToastUtils {
	private static Toast sharedToast;

	public static void showCustomToast(Activity context, CharSequence text,
			int duration) {
		Toast toast = Toast.makeText(context, text, duration);
		LayoutInflater inflate = LayoutInflater.from(context);
		// custom toast layout
		TextView customToast = (TextView) inflate.inflate(
				R.layout.toast_custom, null);
		customToast.setText(text);
		// The inflated TextView replaces the toast's default view, so the text has to be set on it
		// directly, as the line before does.
		toast.setView(customToast);
		toast.setDuration(duration);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void showToast(Context context, CharSequence text) {
		showSharedToast(context, text, Toast.LENGTH_SHORT);
	}

	public static void showSharedToast(Context context, CharSequence text,
			int duration) {
		if (sharedToast == null) {
			// The toast is created with the first context passed in; later calls reuse it
			// regardless of which context they pass.
			sharedToast = Toast.makeText(context, text, duration);
		} else {
			sharedToast.setText(text);
			sharedToast.setDuration(duration);
			sharedToast.setGravity(Gravity.CENTER, 0, 0);
		}
		sharedToast.show();
	}
}
