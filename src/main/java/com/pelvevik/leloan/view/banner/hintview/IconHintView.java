/*
 * Holds one ImageView per banner item. FengyunBanner calls setCount whenever the item count may
 * have changed and then setCurrent with the page position reduced modulo that count. A dot
 * therefore only shows the focus drawable after setCurrent has run on the current set of dots.
 */
package com.pelvevik.leloan.view.banner.hintview;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of dots, one per banner item; the current item's dot shows the focus drawable and the
 * others the normal one.
 */
public class IconHintView extends LinearLayout {

    private final int focusDrawableRes;
    private final int normalDrawableRes;

    public IconHintView(Context context, int focusDrawableRes, int normalDrawableRes) {
        super(context);
        this.focusDrawableRes = focusDrawableRes;
        this.normalDrawableRes = normalDrawableRes;
        setOrientation(HORIZONTAL);
        // Centres the dots inside the view's own bounds.
        setGravity(Gravity.CENTER);
    }

    public void setCount(int count) {
        // Old dots are removed first, so a repeated call rebuilds the row instead of appending to
        // it. A count of 0 leaves the row empty.
        removeAllViews();
        // 4dp on each side, so neighbouring dots sit 8dp apart.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            // Every new dot starts in the normal state until setCurrent marks one.
            dot.setImageResource(normalDrawableRes);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
    }

    public void setCurrent(int index) {
        // An index outside 0..count-1 leaves every dot in the normal state.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == index ? focusDrawableRes : normalDrawableRes);
        }
    }
}
