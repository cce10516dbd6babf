// Stand-in for the XTabLayout library's tab strip (com.androidkun.xtablayout.XTabLayout): a row of text tabs with an indicator.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs share the width equally (scrolling when they don't fit); the selected one is dark and bold
 * with a bar under it. The first tab added is selected.
 */
public class XTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = 0xFF222222;
    private static final int NORMAL_COLOR = 0xFF888888;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorHeight;
    private int selected = -1;
    /** Where the indicator is: a tab position plus the offset toward the next tab. */
    private float indicatorPosition;
    private OnTabSelectedListener listener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes set in layout XML, such as tab mode, indicator colour and text colours, are
     * ignored in this stub, which always uses its own fixed greys, sizes and equal-width tabs; the
     * library reads them from the AttributeSet.
     */
    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = 2 * getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(SELECTED_COLOR);
        setWillNotDraw(false);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        TextView view = new TextView(getContext());
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setMaxLines(1);
        view.setText(tab.text);
        final Tab clicked = tab;
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked.select();
            }
        });
        tab.view = view;
        strip.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        if (selected < 0) {
            selectTab(tab);
        } else {
            updateTexts();
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        listener = onTabSelectedListener;
    }

    /**
     * Moves the indicator to position + positionOffset (e.g. while a pager scrolls); with
     * updateSelectedText the nearest tab becomes the selected one. Listeners are not called.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        indicatorPosition = position + positionOffset;
        if (updateSelectedText) {
            selected = Math.min(tabs.size() - 1, Math.round(indicatorPosition));
            updateTexts();
        }
        scrollToTab(position);
        invalidate();
    }

    void selectTab(Tab tab) {
        int previous = selected;
        if (previous == tab.position) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab.position;
        indicatorPosition = selected;
        updateTexts();
        scrollToTab(selected);
        invalidate();
        if (listener != null) {
            if (previous >= 0 && previous < tabs.size()) {
                listener.onTabUnselected(tabs.get(previous));
            }
            listener.onTabSelected(tab);
        }
    }

    private void updateTexts() {
        for (Tab t : tabs) {
            boolean on = t.position == selected;
            t.view.setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
            t.view.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private void scrollToTab(int position) {
        View child = strip.getChildAt(position);
        if (child != null) {
            smoothScrollTo(Math.max(0, child.getLeft() - (getWidth() - child.getWidth()) / 2), 0);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int index = (int) Math.floor(indicatorPosition);
        View current = strip.getChildAt(index);
        if (current == null || selected < 0) {
            return;
        }
        float fraction = indicatorPosition - index;
        float left = current.getLeft();
        float right = current.getRight();
        View next = strip.getChildAt(index + 1);
        if (fraction > 0 && next != null) {
            left += (next.getLeft() - left) * fraction;
            right += (next.getRight() - right) * fraction;
        }
        float inset = (right - left) / 4;
        canvas.drawRect(left + inset, getHeight() - indicatorHeight, right - inset, getHeight(), indicatorPaint);
    }

    public static final class Tab {
        private final XTabLayout parent;
        private CharSequence text;
        private TextView view;
        private int position = -1;

        Tab(XTabLayout parent) {
            this.parent = parent;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.setText(text);
            }
            return this;
        }

        /** Index in the tab strip, -1 before the tab is added. */
        public int getPosition() {
            return position;
        }

        /**
         * Package-private in this stub, so code outside this package cannot select a tab directly;
         * the library's Tab.select() is public.
         */
        void select() {
            if (position >= 0) {
                parent.selectTab(this);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
