package com.example.beautycameraproject.filterapi;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.os.Build;

/**
 * The preset photo filters of the filter screen, computed on the pixels. Modes (as in
 * FilterDataBean): 0 original, 1 soften, 2 black and white, 3 classic, 4 gorgeous, 5 retro (sepia),
 * 6 elegant, 7 film, 8 memory, 9 yogurt, 10 fleeting years, 11 glow, 12 mosaic. An unknown mode
 * gives an unchanged copy.
 */
public final class PhotoProcessing {
    private PhotoProcessing() {
    }

    /** Returns a new ARGB_8888 bitmap with the filter of the mode applied; the input is not changed. */
    public static Bitmap filterPhoto(Bitmap bitmap, int mode) {
        if (bitmap == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        switch (mode) {
            case 1: // soften: half of a blurred copy over the photo, a little brighter
                blendBlur(px, w, h, 400, 2, 0.5f, false);
                apply(px, contrast(1f, 8));
                break;
            case 2: // black and white
                apply(px, saturation(0f));
                break;
            case 3: // classic: more contrast and colour, darker edges
                apply(px, chain(contrast(1.2f, 0), saturation(1.15f)));
                vignette(px, w, h, 0.35f);
                break;
            case 4: // gorgeous: strong colour, a touch brighter
                apply(px, chain(saturation(1.6f), contrast(1.05f, 10)));
                break;
            case 5: // retro: sepia
                apply(px, sepia());
                break;
            case 6: // elegant: softer colour, lighter, a faint rose tint
                apply(px, chain(saturation(0.75f), contrast(0.95f, 15), tint(1.04f, 1f, 1.02f, 6, 0, 4)));
                break;
            case 7: // film: contrast, muted colour, warm highlights and cool shadows, dark edges
                apply(px, chain(saturation(0.85f), contrast(1.25f, 0), tint(1.08f, 1f, 0.88f, 0, 4, 18)));
                vignette(px, w, h, 0.25f);
                break;
            case 8: // memory: faded, yellowed, dark edges
                apply(px, chain(saturation(0.5f), contrast(0.8f, 20), tint(1f, 1f, 0.9f, 12, 6, 0)));
                vignette(px, w, h, 0.3f);
                break;
            case 9: // yogurt: bright, airy, slightly cool
                apply(px, chain(saturation(0.9f), contrast(0.9f, 25), tint(0.97f, 1f, 1.05f, 0, 0, 10)));
                break;
            case 10: // fleeting years: half sepia, faded
                apply(px, chain(mix(sepia(), 0.5f), contrast(0.9f, 12)));
                break;
            case 11: // glow: a brightened blurred copy blended in screen mode
                blendBlur(px, w, h, 300, 3, 0.7f, true);
                break;
            case 12: // mosaic
                mosaic(px, w, h, Math.max(4, Math.max(w, h) / 40));
                break;
            default: // 0 and unknown: unchanged
                break;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    // ---- colour matrices (4x5, as android.graphics.ColorMatrix) ----

    private static ColorMatrix saturation(float s) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(s);
        return m;
    }

    /** Scales r, g, b around mid grey by c, then adds brightness. */
    private static ColorMatrix contrast(float c, float brightness) {
        float t = 128f * (1f - c) + brightness;
        return new ColorMatrix(new float[]{
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0});
    }

    private static ColorMatrix tint(float r, float g, float b, float dr, float dg, float db) {
        return new ColorMatrix(new float[]{
                r, 0, 0, 0, dr,
                0, g, 0, 0, dg,
                0, 0, b, 0, db,
                0, 0, 0, 1, 0});
    }

    private static ColorMatrix sepia() {
        return new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** amount of m plus (1 - amount) of the identity. */
    private static ColorMatrix mix(ColorMatrix m, float amount) {
        float[] a = m.getArray();
        float[] id = new ColorMatrix().getArray();
        float[] r = new float[20];
        for (int i = 0; i < 20; i++) {
            r[i] = a[i] * amount + id[i] * (1f - amount);
        }
        return new ColorMatrix(r);
    }

    /** The matrices applied one after another, first to last. */
    private static ColorMatrix chain(ColorMatrix... steps) {
        ColorMatrix m = new ColorMatrix();
        for (ColorMatrix step : steps) {
            m.postConcat(step);
        }
        return m;
    }

    private static void apply(int[] px, ColorMatrix matrix) {
        float[] m = matrix.getArray();
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24;
            int r = (c >> 16) & 0xFF;
            int g = (c >> 8) & 0xFF;
            int b = c & 0xFF;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            px[i] = (a << 24) | (nr << 16) | (ng << 8) | nb;
        }
    }

    // ---- per-pixel effects ----

    /** Darkens towards the corners: by strength at the corners, growing with the squared distance. */
    private static void vignette(int[] px, int w, int h, float strength) {
        float cx = w / 2f;
        float cy = h / 2f;
        float maxD2 = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            float dy2 = (y + 0.5f - cy) * (y + 0.5f - cy);
            int row = y * w;
            for (int x = 0; x < w; x++) {
                float dx = x + 0.5f - cx;
                float d = (dx * dx + dy2) / maxD2;
                float f = 1f - strength * d * d;
                int c = px[row + x];
                px[row + x] = (c & 0xFF000000)
                        | (clamp(((c >> 16) & 0xFF) * f) << 16)
                        | (clamp(((c >> 8) & 0xFF) * f) << 8)
                        | clamp((c & 0xFF) * f);
            }
        }
    }

    /** Each block of size x size pixels takes the average colour of the block. */
    private static void mosaic(int[] px, int w, int h, int size) {
        for (int by = 0; by < h; by += size) {
            int ey = Math.min(h, by + size);
            for (int bx = 0; bx < w; bx += size) {
                int ex = Math.min(w, bx + size);
                long sa = 0, sr = 0, sg = 0, sb = 0;
                for (int y = by; y < ey; y++) {
                    for (int x = bx; x < ex; x++) {
                        int c = px[y * w + x];
                        sa += c >>> 24;
                        sr += (c >> 16) & 0xFF;
                        sg += (c >> 8) & 0xFF;
                        sb += c & 0xFF;
                    }
                }
                int n = (ey - by) * (ex - bx);
                int avg = (int) (sa / n) << 24 | (int) (sr / n) << 16 | (int) (sg / n) << 8 | (int) (sb / n);
                for (int y = by; y < ey; y++) {
                    for (int x = bx; x < ex; x++) {
                        px[y * w + x] = avg;
                    }
                }
            }
        }
    }

    /**
     * Blends a blurred copy into the pixels by amount. The copy is made at a reduced size (longest
     * side about maxSide), box-blurred twice with the radius, and read back bilinearly. With screen,
     * the copy is brightened and combined in screen mode (a glow); otherwise it is mixed in plainly.
     */
    private static void blendBlur(int[] px, int w, int h, int maxSide, int radius, float amount, boolean screen) {
        int f = Math.max(1, (Math.max(w, h) + maxSide - 1) / maxSide);
        int sw = (w + f - 1) / f;
        int sh = (h + f - 1) / f;
        int[][] ch = new int[3][sw * sh];
        int[] count = new int[sw * sh];
        for (int y = 0; y < h; y++) {
            int srow = (y / f) * sw;
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int s = srow + x / f;
                ch[0][s] += (c >> 16) & 0xFF;
                ch[1][s] += (c >> 8) & 0xFF;
                ch[2][s] += c & 0xFF;
                count[s]++;
            }
        }
        for (int k = 0; k < 3; k++) {
            for (int s = 0; s < count.length; s++) {
                ch[k][s] /= count[s];
            }
            for (int pass = 0; pass < 2; pass++) {
                boxBlur(ch[k], sw, sh, radius);
            }
        }
        // per column: the two small columns and the weight of the second
        int[] x0 = new int[w];
        int[] x1 = new int[w];
        float[] fx = new float[w];
        for (int x = 0; x < w; x++) {
            float sx = Math.max(0f, Math.min(sw - 1f, (x + 0.5f) / f - 0.5f));
            x0[x] = (int) sx;
            x1[x] = Math.min(sw - 1, x0[x] + 1);
            fx[x] = sx - x0[x];
        }
        for (int y = 0; y < h; y++) {
            float sy = Math.max(0f, Math.min(sh - 1f, (y + 0.5f) / f - 0.5f));
            int y0 = (int) sy;
            int r0 = y0 * sw;
            int r1 = Math.min(sh - 1, y0 + 1) * sw;
            float fy = sy - y0;
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int out = c & 0xFF000000;
                for (int k = 0; k < 3; k++) {
                    int[] a = ch[k];
                    float top = a[r0 + x0[x]] + (a[r0 + x1[x]] - a[r0 + x0[x]]) * fx[x];
                    float bottom = a[r1 + x0[x]] + (a[r1 + x1[x]] - a[r1 + x0[x]]) * fx[x];
                    float blurred = top + (bottom - top) * fy;
                    int shift = 16 - 8 * k;
                    float orig = (c >> shift) & 0xFF;
                    float target;
                    if (screen) {
                        float b = Math.min(255f, blurred * 1.15f);
                        target = 255f - (255f - orig) * (255f - b) / 255f;
                    } else {
                        target = blurred;
                    }
                    out |= clamp(orig + (target - orig) * amount) << shift;
                }
                px[y * w + x] = out;
            }
        }
    }

    /** Box blur in place, rows then columns, edges repeated. */
    private static void boxBlur(int[] a, int w, int h, int r) {
        int[] tmp = new int[Math.max(w, h)];
        int n = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int sum = 0;
            for (int i = -r; i <= r; i++) {
                sum += a[row + Math.max(0, Math.min(w - 1, i))];
            }
            for (int x = 0; x < w; x++) {
                tmp[x] = sum / n;
                sum += a[row + Math.min(w - 1, x + r + 1)] - a[row + Math.max(0, x - r)];
            }
            System.arraycopy(tmp, 0, a, row, w);
        }
        for (int x = 0; x < w; x++) {
            int sum = 0;
            for (int i = -r; i <= r; i++) {
                sum += a[Math.max(0, Math.min(h - 1, i)) * w + x];
            }
            for (int y = 0; y < h; y++) {
                tmp[y] = sum / n;
                sum += a[Math.min(h - 1, y + r + 1) * w + x] - a[Math.max(0, y - r) * w + x];
            }
            for (int y = 0; y < h; y++) {
                a[y * w + x] = tmp[y];
            }
        }
    }

    private static int clamp(float v) {
        return v <= 0 ? 0 : v >= 255 ? 255 : (int) (v + 0.5f);
    }
}
