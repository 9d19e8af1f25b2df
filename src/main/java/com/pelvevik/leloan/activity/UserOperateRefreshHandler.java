/*
 * A pull-to-refresh handler for UserOperateActivity. When a refresh begins, it posts a
 * UserOperateRefreshTask with a one-second delay, and that task then calls the activity's refresh.
 */
package com.pelvevik.leloan.activity;

import android.os.Handler;

import in.srain.cube.views.ptr.PtrFrameLayout;

class UserOperateRefreshHandler extends in.srain.cube.views.ptr.PtrDefaultHandler {

    final UserOperateActivity activity;

    UserOperateRefreshHandler(UserOperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        Handler handler = new Handler();
        handler.postDelayed(new UserOperateRefreshTask(this), 1000L);
    }

}
