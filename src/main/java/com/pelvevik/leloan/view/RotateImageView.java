/*
 * Starts the progress_anim animation with a linear interpolator on the first draw. Because
 * invalidate clears the flag, it starts again on the first draw after each invalidate call.
 */
package com.pelvevik.leloan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.util.AppLogger;

public class RotateImageView extends ImageView {

    private boolean animated = false;

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override
    public void invalidate() {
        // Clearing the flag makes the next onDraw restart the animation from the beginning.
        animated = false;
        super.invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(!animated){
            AppLogger.log("RotateImageView", "run");
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.progress_anim);
            animation.setInterpolator(new LinearInterpolator());
            startAnimation(animation);
            // The flag is set after starting, so later draws during the animation do not restart
            // it.
            animated = true;
        }
    }
}
