package com.pelvevik.leloan.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull handler for a page that holds a ViewPager: no pull starts while the pager is being
 * dragged, so a sideways swipe is not taken as a pull. Otherwise the content must be at its top.
 */
public abstract class ViewPagerPullHandler implements PtrHandler {

    /**
     * Follows the pager's scroll state; true only between the start of a drag and its release.
     */
    private boolean pagerDragging = false;

    public ViewPagerPullHandler(ViewPager viewPager) {
        // Adds a listener instead of replacing one, so other page listeners on the pager keep
        // working.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling and idle both clear the flag, so a pull may start while a released page
                // is still settling.
                pagerDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (pagerDragging) {
            return false;
        }
        // The library's default test: the content must be scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
