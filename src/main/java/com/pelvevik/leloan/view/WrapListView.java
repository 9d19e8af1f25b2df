/*
 * Measures to the full height of all its items, so the list itself never needs to scroll.
 */
package com.pelvevik.leloan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class WrapListView extends ListView {


    public WrapListView(Context context) {
        super(context);
    }

    public WrapListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 以最大高度测量，显示全部子项
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // AT_MOST with a huge size lets all items fit. The shift by two keeps the value inside the
        // bits MeasureSpec uses for size.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
