/*
 * Keeps the photo viewer's position label in step with paging. Only page selection is handled; the
 * scroll callbacks are empty.
 */
package com.pelvevik.leloan.activity;

import android.support.v4.view.ViewPager;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    final PhotoActivity activity;

    PhotoPageChangeListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based while the label is one-based, so selecting position 0 shows
        // "1".
        activity.mTvPosition.setText("" + (position + 1));
    }
}
