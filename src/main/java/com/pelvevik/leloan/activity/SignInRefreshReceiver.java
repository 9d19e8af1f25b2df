/*
 * Reacts to any broadcast it receives by showing SignInActivity's loading panel and calling
 * querySignState with the current UserSession user id, so the sign-in display is refreshed.
 */
package com.pelvevik.leloan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvevik.leloan.util.UserSession;

class SignInRefreshReceiver extends BroadcastReceiver {

    final SignInActivity activity;

    SignInRefreshReceiver(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.mLlLoading.setVisibility(View.VISIBLE);
        activity.querySignState(UserSession.getUserId());
    }

}
