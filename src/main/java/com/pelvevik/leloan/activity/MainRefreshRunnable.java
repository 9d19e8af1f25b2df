/*
 * Delayed task posted by the main screen's refresh handler; when it runs, it ends the
 * pull-to-refresh on the layout it was given.
 */
package com.pelvevik.leloan.activity;

import in.srain.cube.views.ptr.PtrFrameLayout;

class MainRefreshRunnable
    implements Runnable
{

    final PtrFrameLayout layout;
    final MainRefreshHandler handler;

    public void run()
    {
        layout.refreshComplete();
    }

    MainRefreshRunnable(MainRefreshHandler mainRefreshHandler, PtrFrameLayout ptrFrameLayout)
    {
        handler = mainRefreshHandler;
        layout = ptrFrameLayout;
    }
}
