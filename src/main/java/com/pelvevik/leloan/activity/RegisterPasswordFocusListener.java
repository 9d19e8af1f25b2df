/*
 * Shows the password hint view mTvPasswordDetail while the password field has focus and sets it
 * GONE, freeing its space, when focus leaves. The visibility checks skip calls that would change
 * nothing.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class RegisterPasswordFocusListener implements View.OnFocusChangeListener {
    private final RegisterActivity activity;

    RegisterPasswordFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (activity.mTvPasswordDetail.getVisibility() != View.VISIBLE) {
                activity.mTvPasswordDetail.setVisibility(View.VISIBLE);
            }
        } else {
            if (activity.mTvPasswordDetail.getVisibility() == View.VISIBLE) {
                activity.mTvPasswordDetail.setVisibility(View.GONE);
            }
        }
    }
}
