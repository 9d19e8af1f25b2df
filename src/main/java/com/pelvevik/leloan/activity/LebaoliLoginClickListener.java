/*
 * Click listener for LebaoliDetailActivity that opens LoginActivity through the activity's
 * openActivity helper each time onSingleClick is called.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.util.DebouncedClickListener;

class LebaoliLoginClickListener extends DebouncedClickListener {
    final LebaoliDetailActivity activity;

    LebaoliLoginClickListener(LebaoliDetailActivity lebaoliDetailActivity) {
        activity = lebaoliDetailActivity;
    }

    @Override
    public void onSingleClick(View view) {
        activity.openActivity(com.pelvevik.leloan.activity.LoginActivity.class);
    }
}
