/*
 * Builds a title bar in code rather than from a layout: a single-line black title filling the bar
 * and, over its left edge, a square clickable back-arrow view as wide as the bar is high. Callers
 * set the title text and the arrow's click listener after construction, and the arrow draws itself
 * as a chevron.
 */
package com.example.beautycameraproject.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A title bar: a back arrow on the left and a centred title. */
public class ComToolBar extends FrameLayout {
    private final View back;
    private final TextView title;

    public ComToolBar(Context context) {
        this(context, null);
    }

    public ComToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 48dp in pixels, used for both the minimum bar height and the arrow's width; at density 3
        // this is 144 px.
        int barHeight = (int) (48 * density);
        setMinimumHeight(barHeight);

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(Gravity.CENTER);
        // Equal padding on both sides keeps the centred text clear of the arrow and still centred;
        // at density 3 it is 144 + 24 = 168 px each side.
        int side = barHeight + (int) (8 * density);
        title.setPadding(side, 0, side, 0);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        // Added after the title, so in this FrameLayout the arrow draws on top and gets touches
        // first.
        back = new BackArrow(context);
        back.setClickable(true);
        back.setContentDescription("back");
        addView(back, new LayoutParams(barHeight, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setOnLeftBackClickListener(View.OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    /** A left-pointing chevron drawn in the middle of the view. */
    private static class BackArrow extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        BackArrow(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // At density 2, s is 12, so the chevron is 6 px wide and 24 px tall around the centre.
            float s = 6 * getResources().getDisplayMetrics().density;
            // Cleared first so each draw does not add to the previous chevron.
            path.reset();
            path.moveTo(cx + s / 2, cy - s);
            path.lineTo(cx - s / 2, cy);
            path.lineTo(cx + s / 2, cy + s);
            canvas.drawPath(path, paint);
        }
    }
}
