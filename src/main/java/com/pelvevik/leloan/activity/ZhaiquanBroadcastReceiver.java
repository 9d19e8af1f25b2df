/*
 * On any broadcast, pushes the activity's current detailModel into the buy button and into each
 * detail fragment that has been created. The intent's contents are not read, and fragments that
 * are still null are skipped.
 */
package com.pelvevik.leloan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ZhaiquanBroadcastReceiver extends BroadcastReceiver {

    final ZhaiquanDetailActivity activity;

    ZhaiquanBroadcastReceiver(ZhaiquanDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.updateBuyButton(activity.detailModel);

        if (activity.loanDetailFragment != null) {
            activity.loanDetailFragment.setModel(activity.detailModel);
        }

        if (activity.verifyDetailFragment != null) {
            activity.verifyDetailFragment.setModel(activity.detailModel);
        }

        if (activity.investHistoryFragment != null) {
            activity.investHistoryFragment.setDetailModel(activity.detailModel);
        }
    }
}
