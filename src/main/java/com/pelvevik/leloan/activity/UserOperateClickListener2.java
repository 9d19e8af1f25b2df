/*
 * A plain click listener with no debouncing that calls backToHome on UserOperateActivity for every
 * click.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class UserOperateClickListener2 implements View.OnClickListener {

    final UserOperateActivity activity;

    UserOperateClickListener2(UserOperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.backToHome();
    }

}
