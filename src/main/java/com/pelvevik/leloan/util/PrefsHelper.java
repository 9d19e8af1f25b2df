/*
 * Stores per-name flags in private SharedPreferences files. getPrefs maps a caller's name to a
 * file, each save method sets a boolean, and the two ad methods also store a date string. Each is
 * method reads its boolean back, defaulting to false. No method here sets a flag back to false.
 */
package com.pelvevik.leloan.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PrefsHelper {

    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(prefsName(name), Context.MODE_PRIVATE);
    }

    private static String prefsName(String name) {
        // Wraps the name in fixed text: name "x" maps to file "pelvevikx13a2bc", so distinct names
        // give distinct files.
        return "pelvevik" + name + "13a2bc";
    }

    public static void saveSanbiaoAdShown(Context context, String name) {
        SharedPreferences prefs = getPrefs(context, name);
        SharedPreferences.Editor editor = prefs.edit();
        // Records today's date as yyyy-MM-dd in the default locale and time zone alongside the
        // flag.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDateString = simpleDateFormat.format(new Date());
        editor.putString("PREF_KEY_DATE_SANBIAO", currentDateString);
        editor.putBoolean("PREF_KEY_AD_SANBIAO_IS_SHOW", true);
        // apply writes to disk in the background, but later reads through getSharedPreferences see
        // the new values at once.
        editor.apply();
    }

    public static boolean isSanbiaoAdShown(Context context, String name) {
        SharedPreferences prefs = getPrefs(context, name);
        return prefs.getBoolean("PREF_KEY_AD_SANBIAO_IS_SHOW", false);
    }

    public static void saveLebaoliAdShown(Context context, String name) {
        SharedPreferences prefs = getPrefs(context, name);
        SharedPreferences.Editor editor = prefs.edit();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDateString = simpleDateFormat.format(new Date());
        editor.putString("PREF_KEY_DATE_LEBAOLI", currentDateString);
        editor.putBoolean("PREF_KEY_AD_LEBAOLI_IS_SHOW", true);
        editor.apply();
    }

    /**
     * Reads only the boolean; the stored date plays no part in the answer.
     */
    public static boolean isLebaoliAdShown(Context context, String name) {
        SharedPreferences prefs = getPrefs(context, name);
        return prefs.getBoolean("PREF_KEY_AD_LEBAOLI_IS_SHOW", false);
    }

    public static void saveLebaoliState(Context context, String name) {
        SharedPreferences prefs = getPrefs(context, name);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("PREF_KEY_STATE_LEBAOLI", true);
        editor.apply();
    }

    /**
     * A separate key from the ad flag, so showing the Lebaoli ad and saving the Lebaoli state are
     * tracked independently.
     */
    public static boolean isLebaoliState(Context context, String name) {
        SharedPreferences prefs = getPrefs(context, name);
        return prefs.getBoolean("PREF_KEY_STATE_LEBAOLI", false);
    }
}
