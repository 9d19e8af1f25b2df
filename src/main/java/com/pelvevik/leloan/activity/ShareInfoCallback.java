/*
 * Handles InviteFriendActivity's share info reply, the second load the page waits for beside
 * InviteFriendsCallback. Success marks its flag and applies the share data, while failures show
 * the error view.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.userinfo.ShareInfoResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class ShareInfoCallback implements ApiCallback<ShareInfoResponse> {
    final InviteFriendActivity activity;

    ShareInfoCallback(InviteFriendActivity inviteFriendActivity) {
        activity = inviteFriendActivity;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows the error view, just as in the other callbacks.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(ShareInfoResponse response) {
        AppLogger.log("InviteFriendActivity", "getShareInfo :" + response.successMsg);
        // Sets inviteLoaded, the flag InviteFriendsCallback never touches. The loading view is
        // cleared here only if isAllLoaded() then returns true, and applyShareInfo runs either
        // way.
        activity.inviteLoaded = true;
        if (activity.isAllLoaded() && activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        activity.applyShareInfo(response.data);
    }

    @Override
    public void onError(String s) {
        AppLogger.log("InviteFriendActivity", s);
        activity.showMessage(s);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
