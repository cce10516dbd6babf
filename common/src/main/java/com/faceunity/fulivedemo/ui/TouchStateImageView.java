/*
 * An image view that, while enabled and given a listener, offers each touch event to that listener
 * before the usual handling and turns a handled release into a click.
 */
package com.faceunity.fulivedemo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button that hands every touch event (press, move, release) to its listener, for
 * hold-to-compare buttons.
 */
public class TouchStateImageView extends AppCompatImageView {

    public interface OnTouchStateListener {
        /** Returns true to receive the rest of the gesture. */
        boolean onTouch(View v, MotionEvent event);
    }

    private OnTouchStateListener mOnTouchStateListener;

    public TouchStateImageView(Context context) {
        super(context);
    }

    public TouchStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchStateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchStateListener(OnTouchStateListener listener) {
        mOnTouchStateListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOnTouchStateListener != null && isEnabled()) {
            boolean handled = mOnTouchStateListener.onTouch(this, event);
            // A click fires only on a release the listener handled, so click listeners still run;
            // a cancel, or a release the listener declined, gives no click from here.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && handled) {
                performClick();
            }
            // When the listener handles the event, super is skipped, so the base class cannot add
            // a second click on release.
            return handled || super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
