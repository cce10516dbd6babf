package com.faceunity.fulivedemo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Focus marker: a ring with a centre dot drawn where the user tapped. showCameraFocus places it;
 * laying it out at zero size (layout(0, 0, 0, 0)) hides it. Other layout passes keep it where it
 * was shown.
 */
public class CameraFocus extends View {

    private static final int SIZE_DP = 70;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;
    private boolean mFocusShown;
    private int mFocusLeft;
    private int mFocusTop;

    public CameraFocus(Context context) {
        this(context, null);
    }

    public CameraFocus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraFocus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mSize = (int) (SIZE_DP * density + 0.5f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1.5f * density);
        mPaint.setColor(0xFFFFFFFF);
    }

    /**
     * Shows the marker centred on the screen point (rawX, rawY), e.g. MotionEvent.getRawX/Y, with a
     * short shrink animation.
     */
    public void showCameraFocus(float rawX, float rawY) {
        int offsetX = 0;
        int offsetY = 0;
        if (getParent() instanceof ViewGroup) {
            int[] location = new int[2];
            ((ViewGroup) getParent()).getLocationOnScreen(location);
            offsetX = location[0];
            offsetY = location[1];
        }
        mFocusLeft = (int) rawX - offsetX - mSize / 2;
        mFocusTop = (int) rawY - offsetY - mSize / 2;
        mFocusShown = true;
        layout(mFocusLeft, mFocusTop, mFocusLeft + mSize, mFocusTop + mSize);
        invalidate();

        setPivotX(mSize / 2f);
        setPivotY(mSize / 2f);
        animate().cancel();
        setScaleX(1.4f);
        setScaleY(1.4f);
        animate().scaleX(1f).scaleY(1f).setDuration(250).start();
    }

    /** True between showCameraFocus and the next zero-size layout. */
    public boolean isFocusShown() {
        return mFocusShown;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mSize, widthMeasureSpec), resolveSize(mSize, heightMeasureSpec));
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        if (r == l && b == t) {
            // A zero-size layout is how the screen hides the marker.
            mFocusShown = false;
        }
        if (mFocusShown) {
            super.layout(mFocusLeft, mFocusTop, mFocusLeft + mSize, mFocusTop + mSize);
        } else {
            super.layout(l, t, r, b);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mFocusShown) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - mPaint.getStrokeWidth();
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius / 8f, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
    }
}
