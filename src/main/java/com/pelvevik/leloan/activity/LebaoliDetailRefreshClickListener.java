/*
 * Click listener for LebaoliDetailActivity that calls the activity's backToList() for any clicked
 * view; the view itself is never inspected.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class LebaoliDetailRefreshClickListener implements View.OnClickListener {
    final LebaoliDetailActivity activity;

    LebaoliDetailRefreshClickListener(LebaoliDetailActivity lebaoliDetailActivity) {
        activity = lebaoliDetailActivity;
    }

    @Override
    public void onClick(View view) {
        activity.backToList();
    }
}
