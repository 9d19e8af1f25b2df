/*
 * A Runnable posted by UserOperateRefreshHandler. It reaches the activity through the handler's
 * field and calls refresh.
 */
package com.pelvevik.leloan.activity;

class UserOperateRefreshTask implements Runnable {

    final UserOperateRefreshHandler handler;

    UserOperateRefreshTask(UserOperateRefreshHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.refresh();
    }

}
