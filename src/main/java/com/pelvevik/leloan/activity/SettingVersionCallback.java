/*
 * Takes the version-check reply for SettingActivity. Every outcome first dismisses the loading
 * dialog and finishes by making the version-update row clickable again. On success, the server's
 * versionCode is compared with the installed one from AppUtil.getVersionCode.
 */
package com.pelvevik.leloan.activity;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.model.userinfo.VersionInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;
import com.pelvevik.leloan.util.AppUtil;

class SettingVersionCallback implements ApiCallback<VersionInfoResponse> {

    final SettingActivity activity;

    SettingVersionCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkFailure() {
        activity.dismissLoadingDialog();
        activity.showMessage(activity.getString(R.string.network_failure));
        // The row is re-enabled in all three outcomes, so the user can check again after a
        // failure.
        activity.mLlVersionUpdate.setClickable(true);
    }

    @Override
    public void onSuccess(VersionInfoResponse response) {
        activity.dismissLoadingDialog();
        AppLogger.log("SettingActivity", "getVersionInfo :" + response.successMsg);
        long versionCode = AppUtil.getVersionCode(activity.getApplicationContext());
        // Only a strictly higher server code offers an update. For example, a server code of 12
        // against an installed 12 shows the version_last message instead.
        if (response.data.versionCode > versionCode) {
            activity.showVersionUpdate(response.data);
        } else {
            activity.showMessage(activity.getString(R.string.version_last));
        }
        activity.mLlVersionUpdate.setClickable(true);
    }

    @Override
    public void onError(String error) {
        activity.dismissLoadingDialog();
        AppLogger.log("SettingActivity", error);
        activity.showMessage(error);
        activity.mLlVersionUpdate.setClickable(true);
    }

}
