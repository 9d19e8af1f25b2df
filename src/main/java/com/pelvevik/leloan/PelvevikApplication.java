/*
 * Stores the application context in a static field at startup and initialises OkHttpApi with the
 * application, so both are ready before any screen runs.
 */
package com.pelvevik.leloan;

import android.app.Application;
import android.content.Context;

import com.pelvevik.leloan.util.okhttp.OkHttpApi;

public class PelvevikApplication extends Application {

    private static Context sAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
        OkHttpApi.init(this);
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
