package com.faceunity.fulivedemo.ui.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal pager made of a RecyclerView: a swipe moves one whole page, and when paging comes
 * to rest on a new page the SlidingAdapter is told. Pages should fill the view.
 */
public class SlidingRecyclerView extends RecyclerView {

    /** Sees every touch event the pager gets; the pager still scrolls as usual. */
    public interface OnSlidingTouchListener {
        boolean onTouch(MotionEvent event);
    }

    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnSlidingTouchListener mOnSlidingTouchListener;
    private int mSelectedPosition = 0;

    public SlidingRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlidingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
        setHasFixedSize(true);
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkSelectedPage();
                }
            }
        });
    }

    /** The last page reported to the adapter (0 before any paging). */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // A jump is not a user's choice: it moves the page without telling the adapter.
        mSelectedPosition = position;
    }

    public void setOnTouchListener(OnSlidingTouchListener listener) {
        mOnSlidingTouchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean handled = super.onTouchEvent(e);
        if (mOnSlidingTouchListener != null) {
            mOnSlidingTouchListener.onTouch(e);
        }
        return handled;
    }

    private void checkSelectedPage() {
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView == null) {
            return;
        }
        int position = mLayoutManager.getPosition(snapView);
        if (position == NO_POSITION || position == mSelectedPosition) {
            return;
        }
        mSelectedPosition = position;
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof SlidingAdapter) {
            ((SlidingAdapter<?>) adapter).onPageSelected(position, snapView);
        }
    }
}
