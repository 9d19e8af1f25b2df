/*
 * Opens LoginActivity from the detail screen on click. Clicks arrive through
 * DebouncedClickListener's onSingleClick hook.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

import com.pelvevik.leloan.util.DebouncedClickListener;

class LoginClickListener8 extends DebouncedClickListener {
    final ZhaiquanDetailActivity activity;

    LoginClickListener8(ZhaiquanDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        activity.openActivity(LoginActivity.class);
    }
}
