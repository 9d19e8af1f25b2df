/*
 * Broadcast receiver that, for any intent, redraws LebaoliDetailActivity's buy button from the
 * activity's detailData as it stands when the broadcast arrives.
 */
package com.pelvevik.leloan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LebaoliDetailReceiver extends BroadcastReceiver {
    final LebaoliDetailActivity activity;

    LebaoliDetailReceiver(LebaoliDetailActivity lebaoliDetailActivity) {
        activity = lebaoliDetailActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.updateBuyButton(activity.detailData);
    }
}
