/*
 * Screen measurements and dp/px conversion. The sizes come from the default display's metrics. The
 * status bar height comes from the window's visible frame, or from the system dimension when the
 * frame is not yet known.
 */
package com.pelvevik.leloan.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class ScreenUtils {

    public static int getWindowHeight(Activity activity) {
        return getMetrics(activity).heightPixels;
    }

    public static int getWindowWidth(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    /**
     * Gives the same value as getWindowHeight; the width variant below gives the same value as
     * getWindowWidth.
     */
    public static int getScreenHeight(Activity activity) {
        return getWindowHeight(activity);
    }

    public static int getScreenWidth(Activity activity) {
        return getWindowWidth(activity);
    }

    public static int getStatusHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The frame's top is 0 until the window is laid out, so a zero falls through to the system
        // resource.
        if (frame.top > 0) return frame.top;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform has no status_bar_height dimension, the result is 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Activity activity) {
        return getStatusHeight(activity);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive results. At density 3, 10.2dp gives 30.6 +
        // 0.5 = 31.1, which becomes 31.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        // At density 2, 45px gives 22.5 + 0.5 = 23.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
