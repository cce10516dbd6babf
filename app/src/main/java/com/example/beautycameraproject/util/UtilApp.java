package com.example.beautycameraproject.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Window bar colours, bitmap helpers, saving to app storage or the gallery, starting screens. */
public final class UtilApp {
    /** The application, remembered from the first activity that sets its bar colours. */
    private static Context appContext;

    private UtilApp() {
    }

    /**
     * Draws the status bar in a plain colour: white with dark icons when lightBar is true, black with
     * light icons otherwise. May be called before super.onCreate.
     */
    public static void setStatusBarBackground(Activity activity, boolean lightBar) {
        if (activity == null) {
            return;
        }
        if (appContext == null) {
            appContext = activity.getApplicationContext();
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE);
            decor.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.setStatusBarColor(Color.BLACK);
            decor.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Draws the drawable at its own size into a new ARGB bitmap (1x1 if it has no size). */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** A new bitmap turned clockwise by the given degrees. */
    public static Bitmap imageRotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** A new bitmap mirrored left to right when mirror is true; otherwise the bitmap itself. */
    public static Bitmap imageScale(Bitmap bitmap, boolean mirror) {
        if (!mirror) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap under the file name into the app's own picture folder (PNG unless the name
     * ends in .jpg/.jpeg), replacing a file of that name, and returns its path; null on failure.
     */
    public static String saveAppStoragePath(Context context, String fileName, Bitmap bitmap) {
        if (context == null || fileName == null || bitmap == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String lower = fileName.toLowerCase();
        boolean jpeg = lower.endsWith(".jpg") || lower.endsWith(".jpeg");
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap src = jpeg ? opaque(bitmap) : bitmap;
            if (!src.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out)) {
                file.delete();
                return null;
            }
        } catch (IOException e) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Saves a picture to the gallery as a JPEG and returns the saved file's path: the image file at
     * path when path is not null, otherwise the bitmap. From Android 10 on it goes through the media
     * store into DCIM; before that it is written to the DCIM folder directly. When the gallery gives
     * no file path back, a copy in the app's own picture folder is kept and its path returned.
     * Null if there is nothing to save or nothing could be written.
     */
    public static String saveSystemImagePath(String path, Bitmap bitmap) {
        Bitmap src = path != null ? BitmapFactory.decodeFile(path) : bitmap;
        if (src == null) {
            return null;
        }
        src = opaque(src);
        Context context = appContext();
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (context == null) {
                return null;
            }
            String saved = insertIntoMediaStore(context.getContentResolver(), name, src);
            if (saved != null) {
                return saved;
            }
            return saveAppStoragePath(context, name, src);
        }
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file = SaveImageUtil.writeJpeg(dcim, name, src);
        if (file != null) {
            return file.getAbsolutePath();
        }
        return context == null ? null : saveAppStoragePath(context, name, src);
    }

    /** Starts the screen of the intent from the application context (so with FLAG_ACTIVITY_NEW_TASK). */
    public static void startIntentActivity(Intent intent) {
        Context context = appContext();
        if (context == null || intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String insertIntoMediaStore(ContentResolver resolver, String name, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            return null;
        }
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                resolver.delete(uri, null, null);
                return null;
            }
        } catch (IOException | RuntimeException e) {
            resolver.delete(uri, null, null);
            return null;
        }
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, values, null, null);
        String filePath = null;
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                filePath = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no path column: treated as no file path
        }
        return filePath != null && new File(filePath).isFile() ? filePath : null;
    }

    /** The bitmap itself if it has no alpha, else a copy drawn over white (JPEG keeps no alpha). */
    private static Bitmap opaque(Bitmap bitmap) {
        if (!bitmap.hasAlpha()) {
            return bitmap;
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }

    /** The application: remembered, or asked of the running process. */
    private static Context appContext() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    appContext = (Context) app;
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // not inside an app process
            }
        }
        return appContext;
    }
}
