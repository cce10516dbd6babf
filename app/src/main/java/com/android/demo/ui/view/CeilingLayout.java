package com.android.demo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout whose first child is a header that collapses as the user drags up (and opens
 * again when dragging down on it). t is the collapsed height; listeners get t and the collapsed
 * share of the header (0: open, 1: fully collapsed, the content below "ceilinged" at the top).
 */
public class CeilingLayout extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int t, boolean isScaleEnd);
    }

    public interface OnCeilingListener {
        void onCeiling(boolean isEnd, float scale);
    }

    public OnScrollListener scrollListener;
    private OnCeilingListener ceilingListener;
    /** How far the header is collapsed, in pixels. */
    public int t;
    /** Set when a drag ends with the header partly collapsed. */
    public boolean isReturnScroll;
    private final int touchSlop;
    private float downY;
    private float lastY;

    public CeilingLayout(Context context) {
        this(context, null);
    }

    public CeilingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setCeilingListener(OnCeilingListener listener) {
        ceilingListener = listener;
    }

    private int headerHeight() {
        return getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                boolean up = dy < -touchSlop && t < headerHeight();
                boolean down = dy > touchSlop && t > 0 && downY < headerHeight() - t + touchSlop;
                if (up || down) {
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollHeader((int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isReturnScroll = t > 0 && t < headerHeight();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void scrollHeader(int delta) {
        int max = headerHeight();
        int next = Math.max(0, Math.min(max, t + delta));
        if (next == t || max == 0) return;
        t = next;
        View header = getChildAt(0);
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        lp.topMargin = -t;
        header.setLayoutParams(lp);
        float scale = (float) t / max;
        if (scrollListener != null) scrollListener.onScroll(t, false);
        if (ceilingListener != null) ceilingListener.onCeiling(t == max, scale);
    }
}
