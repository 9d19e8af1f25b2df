/*
 * Broadcast receiver for HomeActivity that, for any intent, refreshes the home fragment and calls
 * onDone on the account fragment, skipping whichever fragment is still null.
 */
package com.pelvevik.leloan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HomeReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    HomeReceiver(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.homeFragment != null)
            activity.homeFragment.refreshData();
        if (activity.accountFragment != null)
            activity.accountFragment.onDone();
    }
}
