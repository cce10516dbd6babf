// Stands in for FaceUnity's com.faceunity.utils.MiscUtil (photo names and saving).
package com.faceunity.utils;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MiscUtil {
    private static final String TAG = "MiscUtil";

    /** A file name made from the current time, e.g. IMG_20240131_154501_123.jpg. */
    public static String getCurrentPhotoName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }

    /**
     * Writes {@code bitmap} as a JPEG of the given quality (0..100) to {@code dir}/{@code name},
     * creating the folder. Returns the file's path, or null when it could not be written.
     */
    public static String saveBitmap(Bitmap bitmap, String dir, String name, int quality) {
        if (bitmap == null || dir == null || name == null) {
            return null;
        }
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            Log.w(TAG, "cannot create " + folder);
            return null;
        }
        File file = new File(folder, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, quality)), out)) {
                return null;
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file + ": " + e);
            return null;
        }
        return file.getAbsolutePath();
    }
}
