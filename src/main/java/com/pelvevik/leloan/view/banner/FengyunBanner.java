package com.pelvevik.leloan.view.banner;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.pelvevik.leloan.view.banner.hintview.IconHintView;

import java.lang.reflect.Field;

/**
 * A ViewPager with a page hint at its bottom centre. After startPlay it turns to the next page
 * every turning delay, on the main thread's Handler; pause stops that and resume restarts it.
 * The adapter's count is "infinite", so turning forward never runs out of pages.
 */
public class FengyunBanner extends RelativeLayout {

    private final ViewPager viewPager;
    /**
     * Bound to the looper of the thread that builds the view, so turnTask runs on the UI thread.
     */
    private final Handler handler = new Handler();
    private BannerPagerAdapter adapter;
    private IconHintView hintView;
    /**
     * Milliseconds between turns.
     */
    private long turningDelay = 3000L;
    /**
     * Set by startPlay; resume restarts turning only once play has been started.
     */
    private boolean playing = false;
    /**
     * Kept up to date by the page listener, so turnTask can tell when the user is dragging.
     */
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // A page the user is dragging is not turned away from.
            if (scrollState != ViewPager.SCROLL_STATE_DRAGGING && adapter != null && adapter.getItemCount() > 0) {
                // Always moves forward by one page, animated.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            // Reposts even when it skipped a turn, so turning picks up on its own after a drag
            // ends or once items arrive.
            handler.postDelayed(this, turningDelay);
        }
    };

    public FengyunBanner(Context context) {
        this(context, null);
    }

    public FengyunBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FengyunBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPager(context);
        // Added first, so a hint view added later draws over the pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The hint gets an item index, not the raw page position.
                showHintCurrent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setTurningDelay(long delay) {
        // Read at each repost, so a new delay applies after the turn already pending.
        turningDelay = delay;
    }

    /**
     * ViewPager has no setter for its page animation time, so its private scroller is replaced by
     * one with a fixed duration. This also applies to the settle after a swipe.
     */
    public void setAnimationDurtion(final int duration) {
        try {
            // The field is private and found by name. If the lookup fails, the error is logged and
            // the pager keeps its default timing.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(getContext()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }

                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setAdapter(BannerPagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        // Fills a hint that was set before the adapter.
        updateHintView();
    }

    public void setHintView(IconHintView hintView) {
        // Only one hint is shown: the previous view is removed before the new one is added.
        if (this.hintView != null) {
            removeView(this.hintView);
        }
        this.hintView = hintView;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        // 8dp in pixels above the bottom edge.
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(hintView, params);
        updateHintView();
    }

    /**
     * Rebuilds the hint for the adapter's current item count; the adapter calls this when its
     * data changes.
     */
    public void updateHintView() {
        if (hintView == null || adapter == null) {
            return;
        }
        hintView.setCount(adapter.getItemCount());
        // Marks the dot for the current page, folded into the item range.
        showHintCurrent(viewPager.getCurrentItem());
    }

    private void showHintCurrent(int position) {
        // Skipped when there are no items, since the modulus would divide by zero.
        if (hintView != null && adapter != null && adapter.getItemCount() > 0) {
            hintView.setCurrent(position % adapter.getItemCount());
        }
    }

    public void startPlay() {
        playing = true;
        // Removing first keeps at most one pending turn, so repeated calls do not make turning
        // faster.
        handler.removeCallbacks(turnTask);
        handler.postDelayed(turnTask, turningDelay);
    }

    public void pause() {
        // playing stays true, so a later resume restarts turning.
        handler.removeCallbacks(turnTask);
    }

    public void resume() {
        if (playing) {
            // Removing first keeps at most one pending turn, even if resume is called twice.
            handler.removeCallbacks(turnTask);
            handler.postDelayed(turnTask, turningDelay);
        }
    }
}
