/*
 * Handles InviteFriendActivity's invite friends reply, one of two loads the page waits for
 * alongside ShareInfoCallback. Success marks its flag and shows the invite data, while failures
 * show the error view.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.model.userinfo.InviteFriendsResponse;
import com.pelvevik.leloan.util.ApiCallback;
import com.pelvevik.leloan.util.AppLogger;

class InviteFriendsCallback implements ApiCallback<InviteFriendsResponse> {
    final InviteFriendActivity activity;

    InviteFriendsCallback(InviteFriendActivity inviteFriendActivity) {
        activity = inviteFriendActivity;
    }

    @Override
    public void onNetworkFailure() {
        // A network failure shows the error view, and this callback never hides it.
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(InviteFriendsResponse inviteFriendsResponse) {
        AppLogger.log("InviteFriendActivity", "inviteFriends :成功");
        // This reply sets shareInfoLoaded while ShareInfoCallback sets inviteLoaded. Loading is
        // hidden here only if isAllLoaded() then returns true, yet the invite data is shown either
        // way.
        activity.shareInfoLoaded = true;
        if (activity.isAllLoaded() && activity.mLlLoading.getVisibility() == View.VISIBLE) {
            activity.mLlLoading.setVisibility(View.GONE);
        }
        activity.showInviteData(inviteFriendsResponse.data);
    }

    @Override
    public void onError(String s) {
        AppLogger.log("InviteFriendActivity", s);
        activity.showMessage(s);
        activity.mLlNetworkError.setVisibility(View.VISIBLE);
    }
}
