/*
 * Keeps the login session in default shared preferences: an encoded user id, an invite code and an
 * int registration state. Being logged in means only that the stored id is non-empty.
 * saveLoginState and clearLoginState write or remove all three keys and then send a local
 * broadcast announcing the login state change. saveUserState updates only the state and sends no
 * broadcast.
 */
package com.pelvevik.leloan.util;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.pelvevik.leloan.PelvevikApplication;

public class UserSession {

	public static void clearLoginState() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(PelvevikApplication.getAppContext());
		SharedPreferences.Editor editor = sp.edit();
		editor.remove("PREF_USER_ID_KEY");
		editor.remove("PREF_USER_INVITE_CODE_KEY");
		editor.remove("PREF_USER_STATE");
		// apply writes to disk in the background, but later reads in this process see the new
		// values immediately.
		editor.apply();
		Intent intent = new Intent("com.pelvevik.pelvevik.BROADCAST_ACTION_LOGIN_STATE_CHANGE");
		android.support.v4.content.LocalBroadcastManager.getInstance(PelvevikApplication.getAppContext()).sendBroadcast(intent);
	}

	public static void saveUserState(int state) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(PelvevikApplication.getAppContext());
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("PREF_USER_STATE", state);
		editor.apply();
	}

	public static void saveLoginState(String userId, String inviteCode, int userState) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(PelvevikApplication.getAppContext());
		SharedPreferences.Editor editor = sp.edit();
		// The id is stored after AmountUtil.encrypt, and getUserId reverses this with
		// AmountUtil.decrypt.
		editor.putString("PREF_USER_ID_KEY", AmountUtil.encrypt(userId));
		editor.putString("PREF_USER_INVITE_CODE_KEY", inviteCode);
		editor.putInt("PREF_USER_STATE", userState);
		editor.apply();
		Intent intent = new Intent("com.pelvevik.pelvevik.BROADCAST_ACTION_LOGIN_STATE_CHANGE");
		android.support.v4.content.LocalBroadcastManager.getInstance(PelvevikApplication.getAppContext()).sendBroadcast(intent);
	}

	public static String getUserId() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(PelvevikApplication.getAppContext());
		return AmountUtil.decrypt(sp.getString("PREF_USER_ID_KEY", ""));
	}

	public static int getUserState() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(PelvevikApplication.getAppContext());
		// Returns 0 when no state is stored, and handleAuthAction treats 0 as the first step,
		// identity verification.
		return sp.getInt("PREF_USER_STATE", 0);
	}

	public static boolean isLoggedIn() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(PelvevikApplication.getAppContext());
		// Checks the stored encoded string without decoding it.
		return !TextUtils.isEmpty(sp.getString("PREF_USER_ID_KEY", ""));
	}
}
