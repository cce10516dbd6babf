package com.android.demo;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The system's wallpaper service for a test: keeps the last image set. (Robolectric's own shadow of
 * WallpaperManager names a class that this android-all lacks and fails to load.)
 */
@Implements(WallpaperManager.class)
public class SystemWallpaper {
    static Bitmap current;

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        current = bitmap;
    }

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        current = fullImage;
        return 1;
    }
}
