/*
 * Checks the server's version info against the installed app and asks HomeActivity to show the
 * update dialog when the server reports a newer version code.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.model.userinfo.VersionInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.AppUtil;

/**
 * onNetworkFailure does nothing and errors are only logged, so a failed check never disturbs the user.
 */
class HomeVersionCallback implements ApiCallback<VersionInfoResponse>{
	
    private final HomeActivity activity;

    HomeVersionCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onNetworkFailure() {
        
    }

    @Override
    public void onSuccess(VersionInfoResponse resp) {
        AppLogger.log("HomeActivity","getVersionInfo :" + resp.successMsg);
        // The installed version code is read from the application context and compared as a long.
        long versionCode = AppUtil.getVersionCode(activity.getApplicationContext());
        // The comparison is strictly greater. A server code of 12 against an installed 11 opens
        // the dialog, while 12 against 12 does nothing.
        if ( resp.data.versionCode > versionCode ) {
            activity.showVersionUpdateDialog(resp.data);
        }
    }

    @Override
    public void onError(String msg) {
        AppLogger.log("HomeActivity",msg);
    }
	
}
