/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (the push SDK on Maven Central does not
 * hold this class). Only the members the app calls. There is no push service here, so there is
 * nothing to report on resume or pause.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
