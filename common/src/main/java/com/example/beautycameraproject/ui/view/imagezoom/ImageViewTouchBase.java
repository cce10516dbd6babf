package com.example.beautycameraproject.ui.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that places its image with a matrix: a base matrix that fits the image into the
 * view as the display type says, followed by a user matrix (zoom and pan, see ImageViewTouch).
 */
public class ImageViewTouchBase extends AppCompatImageView {

    /** How the image is placed before any zoom. */
    public enum DisplayType {
        /** At its own size, centred. */
        NONE,
        /** Scaled up or down to fit the view, centred. */
        FIT_TO_SCREEN,
        /** Scaled down to fit when larger than the view, otherwise at its own size; centred. */
        FIT_IF_BIGGER
    }

    // Not final: ImageView's constructor may set an image before these fields are assigned.
    protected Matrix baseMatrix;
    protected Matrix suppMatrix;
    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        resetMatrix();
    }

    public void setDisplayType(DisplayType type) {
        displayType = type == null ? DisplayType.FIT_TO_SCREEN : type;
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            resetMatrix();
        }
    }

    /** The matrix from image pixels to view coordinates (a copy). */
    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix();
        if (baseMatrix != null) {
            m.set(baseMatrix);
            m.postConcat(suppMatrix);
        }
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    /** Where the image lies in view coordinates, or null when there is no image. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /** The zoom of the user matrix (1 = as placed). */
    protected float getScale() {
        float[] v = new float[9];
        suppMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    protected int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    protected int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Drops the zoom and places the image again. */
    protected void resetMatrix() {
        if (baseMatrix == null) {
            return;
        }
        suppMatrix.reset();
        baseMatrix.reset();
        Drawable d = getDrawable();
        int vw = contentWidth();
        int vh = contentHeight();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float fit = Math.min(vw / dw, vh / dh);
            float scale;
            switch (displayType) {
                case NONE:
                    scale = 1f;
                    break;
                case FIT_IF_BIGGER:
                    scale = Math.min(1f, fit);
                    break;
                default:
                    scale = fit;
                    break;
            }
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        applyMatrix();
    }

    /** Hands base x user matrix to the image view. */
    protected void applyMatrix() {
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        setImageMatrix(m);
    }
}
