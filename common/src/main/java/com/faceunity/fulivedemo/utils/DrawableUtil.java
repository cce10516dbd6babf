package com.faceunity.fulivedemo.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Compound-drawable helpers for icon-over-label buttons.
 */
public final class DrawableUtil {

    private DrawableUtil() {
    }

    /**
     * Puts the drawable above the text of textView at its intrinsic size, replacing any other
     * compound drawables. A null textView is ignored.
     */
    public static void setDrawableTop(Context context, int drawableRes, TextView textView) {
        if (textView == null) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            // setCompoundDrawables uses the bounds as they are, so they must be set first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(null, drawable, null, null);
    }
}
