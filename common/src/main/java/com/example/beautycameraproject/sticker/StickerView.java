/*
 * Keeps an ordered list of stickers, each a bitmap with its own matrix into view coordinates, and
 * draws them in list order, so later ones lie on top. Only the focus sticker gets a frame and
 * buttons. Touch handling chooses a mode on ACTION_DOWN or on a second pointer, and ACTION_MOVE
 * applies that mode to the focus. The handle and pinch gestures both save the matrix, pivot,
 * distance and angle when they start, and rebuild the matrix from that saved state on each move,
 * so small errors do not pile up.
 */
package com.example.beautycameraproject.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A transparent layer of stickers over a photo. The selected sticker shows a frame with a delete
 * button (top left) and a rotate/scale handle (bottom right). Touch a sticker to select it and drag
 * it; drag the handle, or pinch with two fingers, to rotate and scale it; tap the delete button to
 * remove it; touch outside every sticker to drop the selection.
 */
public class StickerView extends View {
    /**
     * Values of mode: NONE ignores moves, MOVE translates, and HANDLE and PINCH rotate and scale
     * about the sticker's centre.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int HANDLE = 2;
    private static final int PINCH = 3;

    private static class Sticker {
        final Bitmap bitmap;
        /**
         * Maps bitmap pixels to view coordinates; the scale, rotation and position all live in
         * this one matrix.
         */
        final Matrix matrix = new Matrix();

        Sticker(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /** The four corners in view coordinates: top left, top right, bottom right, bottom left. */
        float[] corners() {
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            // The corner order matters: onDraw and onDown read the delete button at indices 0-1
            // and the handle at indices 4-5.
            float[] p = {0, 0, w, 0, w, h, 0, h};
            matrix.mapPoints(p);
            return p;
        }

        float[] center() {
            float[] p = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
            matrix.mapPoints(p);
            return p;
        }

        boolean contains(float x, float y) {
            // The hit test runs in bitmap space, so a rotated sticker is tested against its
            // rotated outline, not an upright box. A matrix that cannot be inverted (for example,
            // zero scale) counts as no hit.
            Matrix inverse = new Matrix();
            if (!matrix.invert(inverse)) {
                return false;
            }
            float[] p = {x, y};
            inverse.mapPoints(p);
            return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
        }
    }

    /**
     * The list order is the drawing order and the reverse of the hit-test order; the last element
     * is on top.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Either null or one of the elements of stickers; removing it from the list also clears it.
     */
    private Sticker focus;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float buttonRadius;
    /**
     * Smallest allowed longest side, in view pixels; shrinking a sticker below it is refused.
     */
    private final float minSize;

    private int mode = NONE;
    private float lastX;
    private float lastY;
    /**
     * Saved at the start of a handle or pinch gesture; rotateScale works relative to these values.
     */
    private final Matrix startMatrix = new Matrix();
    private float startDistance;
    private float startAngle;
    private float pivotX;
    private float pivotY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        buttonRadius = 11 * density;
        minSize = 24 * density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1.5f * density);
        deletePaint.setColor(0xFFE53935);
        handlePaint.setColor(0xFF1E88E5);
        iconPaint.setColor(Color.WHITE);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(2 * density);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds the bitmap as a new sticker, a third of the view's size, in the middle; it gets selected. */
    public void addBitImage(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        Sticker s = new Sticker(bitmap);
        int w = getWidth();
        int h = getHeight();
        float scale = 1f;
        if (w > 0 && h > 0) {
            // Example: a 900x600 view and a 300x200 bitmap give scale 600 / 3 / 300 = 0.667, so
            // the sticker is 200x133. Before layout (size 0) the scale stays 1 and the translation
            // below centres the bitmap on the view's origin.
            scale = Math.min(w, h) / 3f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        }
        // The scale comes first, so the translation uses the scaled size to centre the sticker.
        s.matrix.postScale(scale, scale);
        s.matrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
        stickers.add(s);
        focus = s;
        invalidate();
    }

    /** Drops the selection so no frame or button is drawn (e.g. before drawing into a bitmap). */
    public void clearViewFocus() {
        focus = null;
        mode = NONE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker s : stickers) {
            canvas.drawBitmap(s.bitmap, s.matrix, bitmapPaint);
        }
        // Drawn after all the stickers, so the frame and buttons stay above any sticker that
        // overlaps the focus.
        Sticker f = focus;
        if (f == null) {
            return;
        }
        float[] c = f.corners();
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], framePaint);
        }
        float r = buttonRadius;
        float k = r * 0.45f;
        canvas.drawCircle(c[0], c[1], r, deletePaint);
        canvas.drawLine(c[0] - k, c[1] - k, c[0] + k, c[1] + k, iconPaint);
        canvas.drawLine(c[0] - k, c[1] + k, c[0] + k, c[1] - k, iconPaint);
        canvas.drawCircle(c[4], c[5], r, handlePaint);
        canvas.drawArc(new RectF(c[4] - k, c[5] - k, c[4] + k, c[5] + k), 0, 270, false, iconPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event.getX(), event.getY());
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch starts only when the second finger lands; a third finger is ignored
                // because the count is then 3. The pivot is the sticker's centre, not the midpoint
                // between the fingers.
                if (focus != null && event.getPointerCount() == 2) {
                    mode = PINCH;
                    startMatrix.set(focus.matrix);
                    float[] center = focus.center();
                    pivotX = center[0];
                    pivotY = center[1];
                    startDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    startAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // back to plain dragging with the finger that stays
                if (mode == PINCH) {
                    mode = NONE;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    private boolean onDown(float x, float y) {
        // Each gesture starts from NONE at the touch point, so no state from the previous gesture
        // carries over.
        mode = NONE;
        lastX = x;
        lastY = y;
        if (focus != null) {
            float[] c = focus.corners();
            // The buttons respond within 1.6 times their drawn radius. Delete is checked first, so
            // where the two areas overlap on a small sticker, delete wins.
            float reach = buttonRadius * 1.6f;
            if (distance(x, y, c[0], c[1]) <= reach) {
                stickers.remove(focus);
                focus = null;
                invalidate();
                return true;
            }
            if (distance(x, y, c[4], c[5]) <= reach) {
                mode = HANDLE;
                startMatrix.set(focus.matrix);
                float[] center = focus.center();
                pivotX = center[0];
                pivotY = center[1];
                startDistance = distance(pivotX, pivotY, x, y);
                startAngle = angle(pivotX, pivotY, x, y);
                return true;
            }
        }
        Sticker hit = null;
        // Searching from the end picks the topmost sticker under the finger.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                hit = stickers.get(i);
                break;
            }
        }
        // A touch on empty space clears the focus, and the event is still consumed.
        focus = hit;
        if (hit != null) {
            // Moving the hit sticker to the end of the list brings it to the front for drawing and
            // for later hit tests.
            stickers.remove(hit);
            stickers.add(hit);
            mode = MOVE;
        }
        invalidate();
        return true;
    }

    private void onMove(MotionEvent event) {
        Sticker f = focus;
        if (f == null) {
            return;
        }
        float x = event.getX();
        float y = event.getY();
        if (mode == MOVE) {
            // Translates by the change since the previous event; lastX and lastY are updated below
            // in every mode.
            f.matrix.postTranslate(x - lastX, y - lastY);
        } else if (mode == HANDLE) {
            rotateScale(f, distance(pivotX, pivotY, x, y), angle(pivotX, pivotY, x, y));
        } else if (mode == PINCH && event.getPointerCount() >= 2) {
            float x1 = event.getX(1);
            float y1 = event.getY(1);
            rotateScale(f, distance(x, y, x1, y1), angle(x, y, x1, y1));
        }
        lastX = x;
        lastY = y;
        invalidate();
    }

    /** Applies, to the matrix saved at the gesture's start, the change of distance and angle. */
    private void rotateScale(Sticker f, float distanceNow, float angleNow) {
        // A start distance of zero (the finger exactly on the pivot) would make the division below
        // undefined.
        if (startDistance <= 0) {
            return;
        }
        // Example: the fingers start 100 px apart at 0 degrees and are now 150 px apart at 30
        // degrees. The saved matrix is then scaled by 1.5 and rotated by 30 degrees about the
        // centre.
        float factor = distanceNow / startDistance;
        Matrix m = new Matrix(startMatrix);
        m.postScale(factor, factor, pivotX, pivotY);
        m.postRotate(angleNow - startAngle, pivotX, pivotY);
        float[] v = new float[9];
        m.getValues(v);
        // The length of the mapped x unit vector gives the overall scale whatever the rotation.
        float newScale = (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
        // Only shrinking below minSize is refused, and the matrix is left as it was; growing is
        // always allowed, so an undersized sticker can still be enlarged.
        if (newScale * Math.max(f.bitmap.getWidth(), f.bitmap.getHeight()) < minSize && factor < 1f) {
            return;
        }
        f.matrix.set(m);
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        // Returns degrees in the range -180 to 180; a jump of 360 when crossing that boundary
        // still gives the same rotation.
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }
}
