package com.faceunity.fulivedemo.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Navigation bar detection and hiding.
 */
public final class NavBarUtil {

    private NavBarUtil() {
    }

    /**
     * True when a navigation bar currently takes room from the activity's window: the window's
     * display area is smaller than the whole display. Once hidden with hideBottomUIMenu this turns
     * false until the bar comes back.
     */
    @SuppressWarnings("deprecation")
    public static boolean hasNavBar(Activity activity) {
        DisplayMetrics real = ScreenUtils.getScreenInfo(activity);
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    /**
     * Hides the navigation bar (and the status bar) in sticky immersive mode: a swipe from the edge
     * shows them briefly and they hide again by themselves.
     */
    @SuppressWarnings("deprecation")
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
