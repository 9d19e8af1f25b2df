/*
 * A plain click listener whose only action is to call returnToHome on SanbiaoDetailActivity. It
 * does no reloading itself.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class SanbiaoDetailRetryListener implements View.OnClickListener {

    final SanbiaoDetailActivity activity;

    SanbiaoDetailRetryListener(SanbiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.returnToHome();
    }
}
