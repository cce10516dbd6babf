// Not a stand-in itself: NV21 <-> ARGB conversion used by the camera and renderer stand-ins.
package local.stubs.photo;

import android.graphics.Bitmap;

/** BT.601 conversions between ARGB bitmaps and NV21 buffers (width and height even). */
public final class Nv21 {
    private Nv21() {
    }

    public static byte[] fromBitmap(Bitmap bitmap, byte[] reuse) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int frameSize = w * h;
        byte[] out = reuse != null && reuse.length == frameSize * 3 / 2 ? reuse : new byte[frameSize * 3 / 2];
        int[] argb = new int[frameSize];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        int uvIndex = frameSize;
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int c = argb[j * w + i];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                out[j * w + i] = (byte) clamp(y);
                if ((j & 1) == 0 && (i & 1) == 0 && uvIndex + 1 < out.length) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    out[uvIndex++] = (byte) clamp(v);
                    out[uvIndex++] = (byte) clamp(u);
                }
            }
        }
        return out;
    }

    /** Decodes into {@code reuse} when it has the right size, else into a new bitmap. */
    public static Bitmap toBitmap(byte[] nv21, int w, int h, Bitmap reuse) {
        int frameSize = w * h;
        int[] argb = new int[frameSize];
        for (int j = 0; j < h; j++) {
            int uvRow = frameSize + (j >> 1) * w;
            for (int i = 0; i < w; i++) {
                int y = Math.max(0, (nv21[j * w + i] & 0xff) - 16);
                int uvPos = uvRow + (i & ~1);
                int v = (nv21[uvPos] & 0xff) - 128;
                int u = (nv21[uvPos + 1] & 0xff) - 128;
                int y1192 = 1192 * y;
                int r = clamp18(y1192 + 1634 * v);
                int g = clamp18(y1192 - 833 * v - 400 * u);
                int b = clamp18(y1192 + 2066 * u);
                argb[j * w + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        Bitmap out = reuse != null && reuse.isMutable() && reuse.getWidth() == w && reuse.getHeight() == h
                ? reuse : Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(argb, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }

    private static int clamp18(int v) {
        return v < 0 ? 0 : Math.min(v, 262143);
    }
}
