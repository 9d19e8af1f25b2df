/*
 * Shares drags with a parent CustomScrollView in the same way as ChildListView, but judges top and
 * bottom from its own scroll offset. Touch down records Y and blocks parent interception, and
 * touch up releases it. During a move, a drag past the top, a drag past the bottom, or any upward
 * drag while the parent's canScroll flag is set goes to the parent. Otherwise this view scrolls.
 */
package com.pelvevik.leloan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 解决嵌套ScrollView中的滑动冲突
 */
public class ChildScrollView extends CustomScrollView {

    private int lastY;
    private CustomScrollView parentScrollView;

    public ChildScrollView(Context context) {
        super(context);
    }

    public ChildScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置ScrollView是否可以滚动
     */
    private void setParentScrollAble(boolean scrollable){
        parentScrollView.requestDisallowInterceptTouchEvent(!scrollable);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(parentScrollView == null) {
            return super.onInterceptTouchEvent(ev);
        }else {
            if(ev.getAction() == MotionEvent.ACTION_DOWN){
                lastY = (int) ev.getY();
                setParentScrollAble(false);
                return super.onInterceptTouchEvent(ev);
            }else if(ev.getAction() == MotionEvent.ACTION_UP){
                setParentScrollAble(true);
                return super.onInterceptTouchEvent(ev);
            }else{
                return super.onInterceptTouchEvent(ev);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This is the single content child of the ScrollView; it is used only for move events when
        // a parent is set.
        View child = getChildAt(0);

        if(parentScrollView == null) {
            return super.onTouchEvent(ev);
        }else {
            if(ev.getAction() == MotionEvent.ACTION_MOVE){
                // The maximum scroll offset is content height minus viewport height. For example,
                // a 1500 px child in a 600 px view gives 900, so scrollY of 900 or more is the
                // bottom.
                int height = child.getMeasuredHeight() - getMeasuredHeight();
                int scrollY = getScrollY();

                int moveY = (int) ev.getY();
                if(lastY < moveY){
                    // With no offset left above, a downward drag is returned to the parent.
                    if(scrollY <= 0) {
                        setParentScrollAble(true);
                        return false;
                    }else{
                        setParentScrollAble(false);
                    }
                }else if(lastY > moveY){
                    if(parentScrollView.canScroll()){
                        setParentScrollAble(true);
                        return false;
                    }else if(scrollY >= height){
                        setParentScrollAble(true);
                        return false;
                    }else{
                        setParentScrollAble(false);
                    }
                }
                lastY = moveY;
                return super.onTouchEvent(ev);
            }else{
                return super.onTouchEvent(ev);
            }
        }
    }


    public void setParentScrollView(CustomScrollView parentScrollView) {
        // Without this call parentScrollView stays null, and every touch gets plain ScrollView
        // behaviour.
        this.parentScrollView = parentScrollView;
    }
}
