package com.pelvevik.leloan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc over it for the progress, starting at the top and running clockwise.
 * Progress and max come from the layout's android:progress and android:max (default 0 of 100).
 */
public class RoundProgressBar extends View {

    /**
     * max and progress are read as android: attributes, not as custom attributes.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float ringWidth;
    private final int max;
    private final int progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp in pixels; it is both the stroke width and the inset.
        ringWidth = 4 * getResources().getDisplayMetrics().density;
        // The fields are final, so the drawn progress is fixed once the view is built.
        max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        progress = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "progress", 0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so the ring is inset by half its width to stay
        // inside the view.
        float half = ringWidth / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        // Example: a 100x80 view at density 2 has ringWidth 8 and size 80, so the bounds are (14,
        // 4) to (86, 76), a 72-pixel square.
        arcBounds.set(left, top, left + size - ringWidth, top + size - ringWidth);

        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(arcBounds, 0, 360, false, paint);

        // Nothing is drawn for zero or negative progress. A max of 0 or less is skipped, so the
        // division below cannot be by zero.
        if (max > 0 && progress > 0) {
            paint.setColor(Color.parseColor("#FF7E00"));
            // An angle of 0 is three o'clock, so -90 starts at the top. Progress above max is
            // capped at a full circle: 25 of 100 sweeps 90 degrees.
            canvas.drawArc(arcBounds, -90, 360f * Math.min(progress, max) / max, false, paint);
        }
    }
}
