/*
 * Turns touch gestures into changes to the inherited user matrix. A pinch scales it around the
 * fingers, a drag pans it while zoomed, and a double tap either doubles the zoom at the tap point
 * or clears it. Each change follows the same order: change suppMatrix, then keepInView to clamp
 * the image, then applyMatrix to show it. The scale detector sees every event first, and pans and
 * taps are only detected when no pinch is in progress.
 */
package com.example.beautycameraproject.ui.view.imagezoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageViewTouchBase with touch: pinch to zoom (1x to 4x), drag to pan a zoomed image, double tap
 * to zoom in or back out. Zoom can be switched off.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    /**
     * Upper zoom limit for zoomBy. The lower limit of 1 is applied there too.
     */
    private static final float MAX_SCALE = 4f;

    private boolean scaleEnabled = true;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets GestureDetector go on to report scrolls and double
                // taps for this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() > 1f) {
                    // dx and dy are the old position minus the new one, so they are negated to
                    // move the image with the finger.
                    suppMatrix.postTranslate(-dx, -dy);
                    keepInView();
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles: when zoomed in it resets to the placed size, otherwise it
                // zooms 2x at the tap.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                    applyMatrix();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    /** Turns pinch, pan and double tap on or off; when off the view takes no touches. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
        // Turning touch off also drops any zoom.
        if (!enabled && suppMatrix != null) {
            suppMatrix.reset();
            applyMatrix();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // Skipping the gesture detector during a pinch stops the fingers' movement from also
        // panning the image.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    private void zoomBy(float factor, float x, float y) {
        float current = getScale();
        // For example, current 3 with factor 2 gives 6, clamped to 4, so f = 4/3 and the new scale
        // lands exactly at 4.
        float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
        float f = target / current;
        // The pivot drops the padding because the matrices work in content coordinates.
        suppMatrix.postScale(f, f, x - getPaddingLeft(), y - getPaddingTop());
        keepInView();
        applyMatrix();
    }

    /** Centres the image on an axis where it is smaller than the view, else closes any gap. */
    private void keepInView() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(r);
        suppMatrix.postTranslate(shift(r.left, r.right, contentWidth()), shift(r.top, r.bottom, contentHeight()));
    }

    private static float shift(float start, float end, int size) {
        // For example, shift(100, 300, 500): the span 200 fits, so (500 − 200) / 2 − 100 = 50
        // centres it at 150.
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        // If the image is larger than the view, a gap at the start edge is closed first, then one
        // at the end edge.
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
