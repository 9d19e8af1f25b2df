/*
 * Lets a ListView scroll inside a CustomScrollView by deciding, for each drag, whether the list or
 * the parent handles it. Touch down records Y and blocks parent interception, and touch up allows
 * it again. During a move, a downward drag goes to the parent at the list top, and an upward drag
 * goes to the parent when its canScroll flag is set or atBottom is true. setParentScrollView
 * enables this and installs the listener that maintains atBottom.
 */
package com.pelvevik.leloan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 解决嵌套ScrollView中的滑动冲突
 */
public class ChildListView extends ListView {

    private int lastY;
    private CustomScrollView parentScrollView;

    /**
     * Left package-visible so ChildListScrollListener can forward callbacks to it.
     */
    ListScrollListener onListScrollListener;
    /**
     * Written by ChildListScrollListener and false until its first scroll callback.
     */
    boolean atBottom;

    public ChildListView(Context context) {
        super(context);
    }

    public ChildListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 是否滚到最顶部
     */
    private boolean isListAtTop() {
        View child = getChildAt(0);
        // An empty list counts as at the top; otherwise the first item must be position 0 with its
        // top edge at 0.
        return child == null || (getFirstVisiblePosition() == 0 && child.getTop() == 0);
    }

    private boolean isAtBottom() {
        return atBottom;
    }

    /**
     * 设置ScrollView是否可以滚动
     */
    private void setParentScrollAble(boolean scrollable){
        // Allowing interception (scrollable true) lets the parent take over the rest of the
        // gesture.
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
        if(parentScrollView == null) {
            return super.onTouchEvent(ev);
        }else {
            if(ev.getAction() == MotionEvent.ACTION_MOVE){
                int moveY = (int) ev.getY();
                // A finger moving down (Y grows) pulls content toward the top; returning false
                // hands the gesture to the parent.
                if(lastY < moveY){
                    if (isListAtTop()) {
                        setParentScrollAble(true);
                        return false;
                    }else {
                        setParentScrollAble(false);
                    }
                }else if(lastY > moveY){
                    View child = getChildAt(0);
                    if(parentScrollView.canScroll()){
                        setParentScrollAble(true);
                        return false;
                    }else if (isAtBottom()) {
                        setParentScrollAble(true);
                        return false;
                    }else {
                        setParentScrollAble(false);
                    }
                }
                // Y is recorded only when the list keeps the move event.
                lastY = moveY;
                return super.onTouchEvent(ev);
            }else{
                return super.onTouchEvent(ev);
            }
        }
    }

    public void setOnListScrollListener(ListScrollListener mOnScrollChangedListener){
        this.onListScrollListener = mOnScrollChangedListener;
    }

    public void setParentScrollView(CustomScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
        // The list has a single OnScrollListener slot, so setting another one afterwards would
        // stop atBottom updates.
        this.setOnScrollListener(new ChildListScrollListener(this));
    }
}
