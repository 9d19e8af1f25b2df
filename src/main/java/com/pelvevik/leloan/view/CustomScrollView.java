/*
 * Forwards every scroll position change to an optional ScrollListener and holds a canScroll flag
 * for child views. This class only stores the flag through setCanScroll and returns it; while it
 * is true, ChildListView and ChildScrollView give upward drags to this view.
 */
package com.pelvevik.leloan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 监听ScrollView滚动
 */
public class CustomScrollView extends ScrollView {

    private boolean canScroll;

    private ScrollListener scrollListener;
    private InterceptTouchListener interceptTouchListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean canScroll(){
        return canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            // The listener receives the new offsets followed by the old ones, as x, y, oldX, oldY.
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnInterceptTouchListener(InterceptTouchListener interceptTouchListener){
        this.interceptTouchListener = interceptTouchListener;
    }

    public void setOnScrollListener(ScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }
}
