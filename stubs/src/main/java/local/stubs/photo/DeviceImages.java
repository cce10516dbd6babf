// Not a stand-in itself: reads the device's images (MediaStore) and decodes them, for the album and camera stand-ins.
package local.stubs.photo;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class DeviceImages {
    private static final String TAG = "DeviceImages";

    private DeviceImages() {
    }

    private static Uri collection() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /** The device's images, newest first; at most {@code limit} (0 = all). Empty without permission. */
    @SuppressWarnings("deprecation")
    public static ArrayList<Photo> list(Context context, int limit) {
        ArrayList<Photo> photos = new ArrayList<>();
        String[] projection = {
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED};
        Uri base = collection();
        try (Cursor c = context.getContentResolver().query(base, projection,
                MediaStore.Images.Media.SIZE + " > ?", new String[]{"0"},
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (c == null) {
                return photos;
            }
            while (c.moveToNext() && (limit <= 0 || photos.size() < limit)) {
                String path = c.getString(1);
                if (path == null) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(base, c.getLong(0));
                photos.add(new Photo(c.getString(2), uri, path, c.getLong(7), c.getInt(4), c.getInt(5),
                        c.getLong(6), c.getString(3)));
            }
        } catch (RuntimeException e) {
            // No storage permission (SecurityException) or no media provider: an empty album.
            Log.w(TAG, "cannot read the device's images: " + e);
        }
        return photos;
    }

    /**
     * Decodes a file path or content uri, upright (EXIF orientation applied), sampled down so that
     * its longer side is near {@code maxSide}. Returns null when it cannot be read.
     */
    public static Bitmap decode(Context context, String pathOrUri, int maxSide) {
        if (pathOrUri == null || pathOrUri.isEmpty()) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decodeStream(context, pathOrUri, bounds);
            int sample = 1;
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            while (maxSide > 0 && longer / (sample * 2) >= maxSide) {
                sample *= 2;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = decodeStream(context, pathOrUri, opts);
            if (bitmap == null) {
                return null;
            }
            int degrees = pathOrUri.startsWith("content:") ? 0 : exifDegrees(pathOrUri);
            if (degrees != 0) {
                Matrix m = new Matrix();
                m.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
            return bitmap;
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            Log.w(TAG, "cannot decode " + pathOrUri + ": " + e);
            return null;
        }
    }

    /** Width and height of an image file or uri, {0, 0} when it cannot be read. */
    public static int[] size(Context context, String pathOrUri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try {
            decodeStream(context, pathOrUri, bounds);
        } catch (IOException | RuntimeException e) {
            return new int[]{0, 0};
        }
        return new int[]{Math.max(0, bounds.outWidth), Math.max(0, bounds.outHeight)};
    }

    /**
     * Always decodes from a buffered stream: a bare FileInputStream makes BitmapFactory take the
     * file-descriptor path, which some hosts (Robolectric on a modular JDK) cannot use.
     */
    private static Bitmap decodeStream(Context context, String pathOrUri, BitmapFactory.Options opts) throws IOException {
        InputStream raw = pathOrUri.startsWith("content:") || pathOrUri.startsWith("file:")
                ? context.getContentResolver().openInputStream(Uri.parse(pathOrUri))
                : new FileInputStream(pathOrUri);
        if (raw == null) {
            return null;
        }
        try (InputStream in = new BufferedInputStream(raw)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    private static int exifDegrees(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** Scales and centre-crops {@code src} to exactly {@code w} x {@code h}. */
    public static Bitmap centerCrop(Bitmap src, int w, int h) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(out);
        canvas.drawBitmap(src, cropRect(src.getWidth(), src.getHeight(), w, h),
                new android.graphics.Rect(0, 0, w, h), new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** The centred part of a {@code sw} x {@code sh} source that has the aspect ratio of {@code w} x {@code h}. */
    public static android.graphics.Rect cropRect(int sw, int sh, int w, int h) {
        if ((long) sw * h > (long) sh * w) {
            int cw = (int) ((long) sh * w / h);
            int left = (sw - cw) / 2;
            return new android.graphics.Rect(left, 0, left + cw, sh);
        }
        int ch = (int) ((long) sw * h / w);
        int top = (sh - ch) / 2;
        return new android.graphics.Rect(0, top, sw, top + ch);
    }
}
