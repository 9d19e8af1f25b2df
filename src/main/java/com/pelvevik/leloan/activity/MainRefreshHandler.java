/*
 * Pull-to-refresh handler for the main screen.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MainRefreshHandler
    implements PtrHandler
{

    final MainActivity activity;

    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1)
    {
        // Returns true whatever the content views are, so a pull is accepted in any scroll
        // position.
        return true;
    }

    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout)
    {
        // The refresh header stays up for 3000 ms until MainRefreshRunnable ends it; nothing else
        // is started here.
        ptrFrameLayout.postDelayed(new MainRefreshRunnable(this, ptrFrameLayout), 3000L);
    }

    MainRefreshHandler(MainActivity mainActivity)
    {
        activity = mainActivity;
    }
}
