/*
 * Declares a callback that receives a MotionEvent passed to it.
 */
package com.android.demo.ui.activity;

import android.view.MotionEvent;

public interface FragmentKeyeventListener {
    void dispatchTouchEvent(MotionEvent ev);
}
