package com.example.beautycameraproject.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Orientation, rotation, saving to a folder and media scanning of photos. */
public final class SaveImageUtil {
    private SaveImageUtil() {
    }

    /** The rotation in degrees (0, 90, 180 or 270) stored in the file's EXIF orientation; 0 if none. */
    public static int readPictureDegree(String path) {
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** A new bitmap turned by the angle in degrees (clockwise for positive angles); null for null. */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as a JPEG into the folder and returns its path. If that folder can't be
     * written (e.g. shared storage under scoped storage), the file goes to the app's own picture
     * folder instead. Null if nothing could be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dir) {
        if (bitmap == null) {
            return null;
        }
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (dir != null) {
            File file = writeJpeg(new File(dir), name, bitmap);
            if (file != null) {
                return file.getAbsolutePath();
            }
        }
        if (context != null) {
            File own = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (own == null) {
                own = context.getFilesDir();
            }
            File file = writeJpeg(own, name, bitmap);
            if (file != null) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /** Asks the media scanner to add the file to the gallery. */
    public static void sendBroadcastFile(Context context, String path) {
        if (context == null || path == null || path.isEmpty()) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    static File writeJpeg(File dir, String name, Bitmap bitmap) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                file.delete();
                return null;
            }
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
        return file;
    }
}
