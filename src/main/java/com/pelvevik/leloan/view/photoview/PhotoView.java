package com.pelvevik.leloan.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that, after init(), zooms its image with a two-finger pinch between its fitted
 * size and three times that, around the pinch centre. Back at the fitted size it shows the image
 * with its own scale type again. A tap that is not part of a pinch reaches the click listener.
 */
public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private ScaleType fittedScaleType;
    /**
     * Zoom relative to the fitted image; 1 is the fitted size.
     */
    private float scale = 1f;
    /**
     * True from the start of a pinch until the last finger is lifted.
     */
    private boolean pinching = false;

    public PhotoView(Context context) {
        super(context);
    }

    /**
     * Until this runs, scaleDetector is null and the view behaves as a plain ImageView.
     */
    public void init() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Only a pinch that starts from a non-matrix type captures the fitted layout.
                // Later pinches while zoomed build on the current matrix.
                if (getScaleType() != ScaleType.MATRIX) {
                    // Zooming starts from the image as the current scale type laid it out.
                    fittedScaleType = getScaleType();
                    matrix.set(getImageMatrix());
                    scale = 1f;
                    setScaleType(ScaleType.MATRIX);
                }
                pinching = true;
                // Keeps a parent pager from taking the gesture as a page swipe.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped to 1-3: at scale 2.5, a factor of 1.5 would give 3.75, which is capped
                // at 3.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // The matrix already holds the earlier zoom, so it gets only the relative change,
                // e.g. 3 / 2.5 = 1.2.
                float factor = newScale / scale;
                scale = newScale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // The clamp keeps scale at 1 or above, so <= 1 means the fitted size. Restoring
                // the scale type replaces the matrix layout.
                if (scale <= 1f && fittedScaleType != null) {
                    setScaleType(fittedScaleType);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleDetector == null) {
            return super.onTouchEvent(event);
        }
        // Each new gesture starts as a possible click. pinching is cleared only here, so it stays
        // true until the last finger lifts.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pinching = false;
        }
        // The detector sees every event before the ImageView's own handling.
        scaleDetector.onTouchEvent(event);
        if (!pinching) {
            return super.onTouchEvent(event);
        }
        // A pinch is not a click: the press the view has seen so far is cancelled.
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        // Consumes the rest of the pinch so it is not handled as a press.
        return true;
    }
}
