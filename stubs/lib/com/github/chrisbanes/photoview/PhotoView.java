/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which the registry does not serve: an
 * ImageView that zooms on a pinch or a double tap (between 1x and 3x) and pans while zoomed.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float lastRawX;
    private float lastRawY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(getScaleX() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles straight between 1x and 3x here, whereas the library's
                // PhotoView steps through a medium scale (1.75x by default) before reaching its
                // maximum.
                zoomTo(getScaleX() > MIN_SCALE ? MIN_SCALE : MAX_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /**
     * Zooming scales and pivots the whole view with setScaleX/Y, not the image matrix that the
     * library's PhotoView changes, so the drawable's own scale type stays as set.
     */
    private void zoomTo(float scale, float focusX, float focusY) {
        float clamped = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        setPivotX(focusX);
        setPivotY(focusY);
        setScaleX(clamped);
        setScaleY(clamped);
        if (clamped == MIN_SCALE) {
            setTranslationX(0f);
            setTranslationY(0f);
        }
    }

    private float clampTranslation(float value, int size) {
        float limit = size * (getScaleX() - 1f) / 2f;
        return Math.max(-limit, Math.min(limit, value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        // Panning uses screen coordinates: the view's own coordinates move with its translation.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !scaleDetector.isInProgress() && getScaleX() > MIN_SCALE) {
            setTranslationX(clampTranslation(getTranslationX() + event.getRawX() - lastRawX, getWidth()));
            setTranslationY(clampTranslation(getTranslationY() + event.getRawY() - lastRawY, getHeight()));
        }
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        return handled || super.onTouchEvent(event);
    }
}
