package com.faceunity.fulivedemo.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Unit conversions and screen size, all in whole pixels.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /** dp to px, rounded to the nearest pixel: 10 dp at density 3 gives 30. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /** px to dp, rounded to the nearest dp: 31 px at density 3 gives 10. */
    public static int px2dp(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    /** Full width of the display in pixels, system bars included. */
    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenInfo(context).widthPixels;
    }

    /** Full height of the display in pixels, system bars included. */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = ScreenUtils.getScreenInfo(context);
        return metrics.heightPixels;
    }
}
