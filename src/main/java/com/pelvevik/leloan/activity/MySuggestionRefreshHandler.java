/*
 * Pull-to-refresh handler for the suggestion screen that keeps the library's default pull check.
 */
package com.pelvevik.leloan.activity;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class MySuggestionRefreshHandler extends PtrDefaultHandler
{

    final MySuggestionActivity activity;

    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout)
    {
        (new Handler()).postDelayed(new MySuggestionRefreshRunnable(this), 1000L);
    }

    MySuggestionRefreshHandler(MySuggestionActivity mySuggestionActivity)
    {
        activity = mySuggestionActivity;
    }
}
