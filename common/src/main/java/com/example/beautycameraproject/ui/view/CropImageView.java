/*
 * Keeps two rects in view coordinates. limitRect holds the image bounds given to setCropRect or
 * setRatioCropRect, and cropRect is the frame inside it. ACTION_DOWN chooses between dragging a
 * corner and moving the whole frame. Each move then changes cropRect, clamped to limitRect and,
 * for a corner, to a minimum size and the ratio. onDraw paints only from cropRect, and getCropRect
 * hands out a copy so callers cannot change the frame.
 */
package com.example.beautycameraproject.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame drawn over an image: the area outside the frame is dimmed, the frame has a 3x3 grid
 * and corner marks. Dragging a corner resizes the frame (keeping the aspect ratio when one is set),
 * dragging inside moves it; the frame never leaves the image rect it was given.
 */
public class CropImageView extends View {
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int CORNER = 2;

    /**
     * Stays empty until a rect is set; while empty, nothing is drawn and touches are refused.
     */
    private final RectF cropRect = new RectF();
    private final RectF limitRect = new RectF();
    /** Width / height of the frame, or <= 0 for a free frame. */
    private float ratio = -1f;

    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * How close, in pixels, a touch must be to a corner to grab it.
     */
    private final float touchRadius;
    private final float minSize;
    private final float cornerLength;

    private int mode = NONE;
    /** The corner being dragged: -1 = left/top, +1 = right/bottom. */
    private int cornerX;
    /**
     * Same signs as cornerX, for the vertical side.
     */
    private int cornerY;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 40 * density;
        cornerLength = 16 * density;
        dimPaint.setColor(0x99000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        gridPaint.setColor(0x88FFFFFF);
        gridPaint.setStrokeWidth(density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(3 * density);
        cornerPaint.setStrokeCap(Paint.Cap.SQUARE);
    }

    /** Frames the whole rect (the image's bounds in this view) and makes the frame free. */
    public void setCropRect(RectF rect) {
        if (rect == null) {
            return;
        }
        ratio = -1f;
        limitRect.set(rect);
        cropRect.set(rect);
        invalidate();
    }

    /**
     * Sets the image rect and the largest centred frame of the ratio (width / height) inside it; a
     * ratio <= 0 frames the whole rect and leaves the frame free.
     */
    public void setRatioCropRect(RectF rect, float ratio) {
        if (rect == null) {
            return;
        }
        this.ratio = ratio;
        limitRect.set(rect);
        if (ratio <= 0) {
            cropRect.set(rect);
        } else {
            float w = rect.width();
            // Example: a 400x300 rect with ratio 1 gives w 400 and h 400, which is more than 300.
            // So h becomes 300 and w becomes 300, and that square is centred in the rect.
            float h = w / ratio;
            if (h > rect.height()) {
                h = rect.height();
                w = h * ratio;
            }
            cropRect.set(rect.centerX() - w / 2, rect.centerY() - h / 2, rect.centerX() + w / 2, rect.centerY() + h / 2);
        }
        invalidate();
    }

    /** The frame in view coordinates (a copy). */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropRect.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        RectF c = cropRect;
        // Four rects around the frame darken everything outside it without covering the inside.
        canvas.drawRect(0, 0, w, c.top, dimPaint);
        canvas.drawRect(0, c.bottom, w, h, dimPaint);
        canvas.drawRect(0, c.top, c.left, c.bottom, dimPaint);
        canvas.drawRect(c.right, c.top, w, c.bottom, dimPaint);
        for (int i = 1; i < 3; i++) {
            float x = c.left + c.width() * i / 3f;
            float y = c.top + c.height() * i / 3f;
            canvas.drawLine(x, c.top, x, c.bottom, gridPaint);
            canvas.drawLine(c.left, y, c.right, y, gridPaint);
        }
        canvas.drawRect(c, linePaint);
        // The corner marks are cut to half the frame's smaller side, so marks on opposite corners
        // never cross.
        float l = Math.min(cornerLength, Math.min(c.width(), c.height()) / 2);
        drawCorner(canvas, c.left, c.top, l, l);
        drawCorner(canvas, c.right, c.top, -l, l);
        drawCorner(canvas, c.left, c.bottom, l, -l);
        drawCorner(canvas, c.right, c.bottom, -l, -l);
    }

    private void drawCorner(Canvas canvas, float x, float y, float dx, float dy) {
        canvas.drawLine(x, y, x + dx, y, cornerPaint);
        canvas.drawLine(x, y, x, y + dy, cornerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                if (cropRect.isEmpty()) {
                    return false;
                }
                // Corners are checked before the inside, so a touch near a corner resizes the
                // frame rather than moving it.
                if (pickCorner(x, y)) {
                    mode = CORNER;
                } else if (cropRect.contains(x, y)) {
                    mode = MOVE;
                } else {
                    // Returning false for a touch outside the frame leaves it to other views, and
                    // no further events of that gesture reach this view.
                    return false;
                }
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    moveBy(x - lastX, y - lastY);
                } else if (mode == CORNER) {
                    dragCorner(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return mode != NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                return mode != NONE;
        }
    }

    private boolean pickCorner(float x, float y) {
        // Starting at the radius squared keeps only corners within touchRadius, and d <= best then
        // picks the nearest of them.
        float best = touchRadius * touchRadius;
        boolean found = false;
        for (int sx = -1; sx <= 1; sx += 2) {
            for (int sy = -1; sy <= 1; sy += 2) {
                float cx = sx < 0 ? cropRect.left : cropRect.right;
                float cy = sy < 0 ? cropRect.top : cropRect.bottom;
                float d = (x - cx) * (x - cx) + (y - cy) * (y - cy);
                if (d <= best) {
                    best = d;
                    cornerX = sx;
                    cornerY = sy;
                    found = true;
                }
            }
        }
        return found;
    }

    private void moveBy(float dx, float dy) {
        // Each delta is clamped so no edge passes limitRect and the frame keeps its size. Example:
        // with the left edge 10 px inside the limit, a drag of -30 moves only -10.
        dx = Math.max(limitRect.left - cropRect.left, Math.min(limitRect.right - cropRect.right, dx));
        dy = Math.max(limitRect.top - cropRect.top, Math.min(limitRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    /** Puts the dragged corner near (x, y), the opposite corner staying where it is. */
    private void dragCorner(float x, float y) {
        // (ax, ay) is the anchor, the corner opposite the one being dragged.
        float ax = cornerX < 0 ? cropRect.right : cropRect.left;
        float ay = cornerY < 0 ? cropRect.bottom : cropRect.top;
        float maxW = cornerX < 0 ? ax - limitRect.left : limitRect.right - ax;
        float maxH = cornerY < 0 ? ay - limitRect.top : limitRect.bottom - ay;
        // Multiplying by the sign makes w and h positive while the finger is on the dragged side
        // of the anchor. If it crosses over, they turn negative, and the minimum below keeps the
        // frame from flipping.
        float w = (x - ax) * cornerX;
        float h = (y - ay) * cornerY;
        if (ratio > 0) {
            // Takes the larger of w and h times ratio, caps it at the room left, then raises it to
            // minSize unless there is less room than that. Example: ratio 1, maxW 200, maxH 100, w
            // 150, h 80 gives w 150, then 100, so h is 100.
            w = Math.max(w, h * ratio);
            w = Math.min(w, Math.min(maxW, maxH * ratio));
            w = Math.max(w, Math.min(minSize, Math.min(maxW, maxH * ratio)));
            h = w / ratio;
        } else {
            // Each side is clamped on its own to between min(minSize, room) and the room left.
            w = Math.max(Math.min(w, maxW), Math.min(minSize, maxW));
            h = Math.max(Math.min(h, maxH), Math.min(minSize, maxH));
        }
        float bx = ax + w * cornerX;
        float by = ay + h * cornerY;
        // min and max keep left below right and top below bottom, whichever corner was dragged.
        cropRect.set(Math.min(ax, bx), Math.min(ay, by), Math.max(ax, bx), Math.max(ay, by));
    }
}
