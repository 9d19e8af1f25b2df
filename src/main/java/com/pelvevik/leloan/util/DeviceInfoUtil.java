package com.pelvevik.leloan.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceInfoUtil {

    /**
     * Identifies the device to the server (the appId of the SMS requests).
     */
    public static String getDeviceInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing ANDROID_ID leaves the value ending in a space after the model.
        return Build.MANUFACTURER + " " + Build.MODEL + " " + (androidId == null ? "" : androidId);
    }
}
