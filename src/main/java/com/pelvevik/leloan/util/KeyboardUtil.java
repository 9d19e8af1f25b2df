/*
 * Hides the soft keyboard for the activity's focused view, returning false when nothing has focus
 * and otherwise the input method manager's result.
 */
package com.pelvevik.leloan.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
	public static boolean hideKeyboard(Activity context) {
		return context.getCurrentFocus() != null ? ((InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(context.getCurrentFocus()
						.getWindowToken(),
						0) : false;
	}

}
