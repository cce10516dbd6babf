/*
 * Clips an image view to a rounded rectangle whose four corners can each have their own radius.
 * init reads the radii from XML attributes, onLayout caches the view's size, and onDraw builds a
 * clip path from those cached sizes before letting the image draw. The setters change radii at
 * runtime and schedule a redraw, so the next onDraw uses the new values.
 */
package com.hx.currency.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.hx.currency.R;

public class HXRoundImageView extends AppCompatImageView {
    // 裁剪路径
    private Path path;
    // 图片宽高
    private float width, height;
    // 四个圆角半径及统一半径
    private int leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius, radius;

    public HXRoundImageView(Context context) {
        this(context, null);
    }

    public HXRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化数据
     */
    private void init(Context context, AttributeSet attrs) {
        path = new Path();
        // Below API 18 Canvas.clipPath is not supported with hardware acceleration, so the view
        // falls back to a software layer there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HXRoundImageView);
        radius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxc_radius, 0);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxc_left_top_radius, 0);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxc_right_top_radius, 0);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxc_left_bottom_radius, 0);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxc_right_bottom_radius, 0);
        // A corner left at 0 takes the shared radius, so from XML a corner cannot be made square
        // while hxc_radius is nonzero; with radius 8 and no left-top value, left-top becomes 8.
        if (leftTopRadius == 0) leftTopRadius = radius;
        if (rightTopRadius == 0) rightTopRadius = radius;
        if (rightBottomRadius == 0) rightBottomRadius = radius;
        if (leftBottomRadius == 0) leftBottomRadius = radius;
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Horizontal room needed: the larger left radius plus the larger right radius; left-top
        // 10, left-bottom 5, right-top 20, right-bottom 15 gives 10 + 20 = 30.
        int topRightDistance = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        // Vertical room needed, using the same radii: max(10, 20) + max(5, 15) = 35.
        int topEndDistance = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        // If the view is narrower or not strictly taller than those sums, including before the
        // first layout when both sizes are 0, no clip is applied and the image draws with square
        // corners.
        if (width >= topRightDistance && height > topEndDistance) {
            // 裁剪圆角
            path.reset();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            // Each corner is a quadratic curve whose control point is the corner itself, which
            // approximates a round corner rather than tracing a true circular arc.
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // The clip must be set before super.onDraw so the image is painted only inside the
            // path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onDraw reads these cached sizes, so the clip reflects the last layout pass.
        width = getWidth();
        height = getHeight();
    }

    /**
     * Unlike the XML attributes, a 0 passed to a per-corner setter is kept as-is and does not fall
     * back to radius.
     */
    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
        postInvalidate();
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
        postInvalidate();
    }

    /**
     * Overwrites all four corner radii, discarding any per-corner values set earlier.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        leftTopRadius = rightTopRadius = rightBottomRadius = leftBottomRadius = radius;
        postInvalidate();
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
        postInvalidate();
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
        postInvalidate();
    }
}
