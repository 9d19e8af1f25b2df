/*
 * Calls backToList on ZhaiquanDetailActivity for every click; it implements View.OnClickListener
 * directly, with no debouncing.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class ZhaiquanPayClickListener implements View.OnClickListener {
    final ZhaiquanDetailActivity activity;

    ZhaiquanPayClickListener(ZhaiquanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backToList();
    }
}
