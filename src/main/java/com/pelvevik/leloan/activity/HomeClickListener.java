/*
 * Click listener holding HomeActivity; its onClick body is empty, so clicks it receives change
 * nothing.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
