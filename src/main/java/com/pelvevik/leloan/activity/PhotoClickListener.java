/*
 * Closes the photo viewer: a tap on any page's photo finishes the activity held by the pager
 * adapter that created this listener.
 */
package com.pelvevik.leloan.activity;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {
    final PhotoPagerAdapter adapter;

    PhotoClickListener(PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.adapter.activity.finish();
    }
}
