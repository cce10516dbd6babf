// Stand-in for the maker's currency SDK (com.hx.currency.HXCurrencySDK): the AI image services as plain image operations.
package com.hx.currency;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Base64;

import com.qq.e.o.data.HttpUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Locale;

/** Loads the input image, computes a result from it (tint, mirror, blur, resize, ...) and hands it back. */
final class ImageOps {
    private static final int MAX_SIDE = 2048;

    private ImageOps() {
    }

    // ---- input ----------------------------------------------------------------------------------

    /** The image given as base64 or, when that is empty, as a URL / file path. */
    static Bitmap load(String base64, String url) throws IOException, Store.Refusal {
        if (base64 != null && !base64.trim().isEmpty()) {
            byte[] bytes;
            try {
                bytes = Base64.decode(base64, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                throw new Store.Refusal(2001, "图片数据无法解析");
            }
            return decode(bytes);
        }
        if (url != null && !url.trim().isEmpty()) {
            return decode(readUrl(url.trim()));
        }
        throw new Store.Refusal(2000, "缺少图片");
    }

    /** Image number index of a request that gives base64 images or URLs (the other list null). */
    static Bitmap load(List<String> base64s, List<String> urls, int index) throws IOException, Store.Refusal {
        String b = base64s != null && base64s.size() > index ? base64s.get(index) : null;
        String u = urls != null && urls.size() > index ? urls.get(index) : null;
        return load(b, u);
    }

    static byte[] readUrl(String url) throws IOException {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return HttpUtil.get(url);
        }
        if (url.startsWith("file:///android_asset/")) {
            try (InputStream in = Store.ctx().getAssets().open(url.substring("file:///android_asset/".length()))) {
                return HttpUtil.readAll(in);
            }
        }
        if (url.startsWith("content://")) {
            try (InputStream in = Store.ctx().getContentResolver().openInputStream(Uri.parse(url))) {
                if (in == null) {
                    throw new IOException("cannot open " + url);
                }
                return HttpUtil.readAll(in);
            }
        }
        String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
        try (InputStream in = new FileInputStream(path)) {
            return HttpUtil.readAll(in);
        }
    }

    /** Decodes an image, sampled down so that its long side is at most MAX_SIDE. */
    static Bitmap decode(byte[] bytes) throws Store.Refusal {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        o.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        if (b == null) {
            throw new Store.Refusal(2001, "图片数据无法解析");
        }
        return b;
    }

    // ---- output ---------------------------------------------------------------------------------

    static byte[] jpeg(Bitmap b, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    static String base64Jpeg(Bitmap b) {
        return Base64.encodeToString(jpeg(b, 90), Base64.NO_WRAP);
    }

    static String base64Png(Bitmap b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Writes the result to the app's cache dir and answers its file:// URI. */
    static String saveForUrl(Bitmap b, String name) throws IOException {
        File f = new File(Store.cacheDir("results"),
                String.format(Locale.US, "%s_%d_%04d.jpg", name, System.currentTimeMillis(), (int) (Math.random() * 10000)));
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(jpeg(b, 92));
        }
        return Uri.fromFile(f).toString();
    }

    // ---- pixel helpers --------------------------------------------------------------------------

    private static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    private static Bitmap bitmap(int[] p, int w, int h) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(p, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }

    private static int argb(int a, int r, int g, int b) {
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    /** Mixes colour c over pixel p with weight t (0..1). */
    private static int mix(int p, int c, double t) {
        int r = (int) Math.round(((p >> 16) & 255) * (1 - t) + ((c >> 16) & 255) * t);
        int g = (int) Math.round(((p >> 8) & 255) * (1 - t) + ((c >> 8) & 255) * t);
        int b = (int) Math.round((p & 255) * (1 - t) + (c & 255) * t);
        return argb(p >>> 24, r, g, b);
    }

    private static int luma(int p) {
        return (((p >> 16) & 255) * 299 + ((p >> 8) & 255) * 587 + (p & 255) * 114) / 1000;
    }

    /** Luminance-preserving hue rotation by deg degrees. */
    private static int[] hueRotate(int[] p, double deg) {
        double c = Math.cos(Math.toRadians(deg)), s = Math.sin(Math.toRadians(deg));
        double[] m = {
                .213 + c * .787 - s * .213, .715 - c * .715 - s * .715, .072 - c * .072 + s * .928,
                .213 - c * .213 + s * .143, .715 + c * .285 + s * .140, .072 - c * .072 - s * .283,
                .213 - c * .213 - s * .787, .715 - c * .715 + s * .715, .072 + c * .928 + s * .072};
        int[] o = new int[p.length];
        for (int i = 0; i < p.length; i++) {
            int r = (p[i] >> 16) & 255, g = (p[i] >> 8) & 255, b = p[i] & 255;
            o[i] = argb(p[i] >>> 24, (int) (m[0] * r + m[1] * g + m[2] * b), (int) (m[3] * r + m[4] * g + m[5] * b),
                    (int) (m[6] * r + m[7] * g + m[8] * b));
        }
        return o;
    }

    /** Box blur of radius r (separable, two passes). */
    private static int[] blur(int[] p, int w, int h, int r) {
        int[] tmp = new int[p.length];
        int[] out = new int[p.length];
        for (int pass = 0; pass < 2; pass++) {
            int[] src = pass == 0 ? p : tmp;
            int[] dst = pass == 0 ? tmp : out;
            int lines = pass == 0 ? h : w;
            int len = pass == 0 ? w : h;
            for (int line = 0; line < lines; line++) {
                int sr = 0, sg = 0, sb = 0, n = 0;
                for (int k = 0; k <= Math.min(r, len - 1); k++) {
                    int q = src[pass == 0 ? line * w + k : k * w + line];
                    sr += (q >> 16) & 255;
                    sg += (q >> 8) & 255;
                    sb += q & 255;
                    n++;
                }
                for (int i = 0; i < len; i++) {
                    int idx = pass == 0 ? line * w + i : i * w + line;
                    dst[idx] = argb(src[idx] >>> 24, sr / n, sg / n, sb / n);
                    int add = i + r + 1, rem = i - r;
                    if (add < len) {
                        int q = src[pass == 0 ? line * w + add : add * w + line];
                        sr += (q >> 16) & 255;
                        sg += (q >> 8) & 255;
                        sb += q & 255;
                        n++;
                    }
                    if (rem >= 0) {
                        int q = src[pass == 0 ? line * w + rem : rem * w + line];
                        sr -= (q >> 16) & 255;
                        sg -= (q >> 8) & 255;
                        sb -= q & 255;
                        n--;
                    }
                }
            }
        }
        return out;
    }

    private static int hash(String s) {
        return s == null ? 0 : s.hashCode() & 0x7fffffff;
    }

    // ---- the services ---------------------------------------------------------------------------

    /** Anime look: colours posterized to 5 levels per channel and saturated. */
    static Bitmap anime(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src);
        for (int i = 0; i < p.length; i++) {
            int l = luma(p[i]);
            int r = (int) (l + (((p[i] >> 16) & 255) - l) * 1.5);
            int g = (int) (l + (((p[i] >> 8) & 255) - l) * 1.5);
            int b = (int) (l + ((p[i] & 255) - l) * 1.5);
            p[i] = argb(p[i] >>> 24, clamp(r) / 52 * 64, clamp(g) / 52 * 64, clamp(b) / 52 * 64);
        }
        return bitmap(p, w, h);
    }

    /** Age: tinted from rosy (young) to sepia grey (old), by the age asked (0..100). */
    static Bitmap age(Bitmap src, int age) {
        double t = Math.max(0, Math.min(100, age)) / 100.0;
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src);
        int tint = argb(255, (int) (255 - 80 * t), (int) (200 - 60 * t), (int) (200 - 100 * t));
        for (int i = 0; i < p.length; i++) {
            int l = luma(p[i]);
            int grey = argb(255, l, l, l);
            int q = mix(p[i], grey, 0.8 * t);                // colours fade with age
            p[i] = mix(q, argb(255, l * ((tint >> 16) & 255) / 255, l * ((tint >> 8) & 255) / 255,
                    l * (tint & 255) / 255), 0.25 + 0.35 * t);
        }
        return bitmap(p, w, h);
    }

    /** Lip colour: an ellipse in the lower middle of the face area tinted with the colour (alpha 0..100). */
    static Bitmap lips(Bitmap src, int r, int g, int b, int alpha) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src);
        double cx = w * 0.5, cy = h * 0.68, rx = w * 0.11, ry = h * 0.045;
        int color = argb(255, r, g, b);
        double a = Math.max(0, Math.min(100, alpha)) / 100.0 * 0.7;
        for (int y = (int) (cy - ry); y <= (int) (cy + ry); y++) {
            for (int x = (int) (cx - rx); x <= (int) (cx + rx); x++) {
                if (x < 0 || y < 0 || x >= w || y >= h) {
                    continue;
                }
                double d = Math.pow((x - cx) / rx, 2) + Math.pow((y - cy) / ry, 2);
                if (d < 1) {
                    int i = y * w + x;
                    int l = luma(p[i]);
                    int shaded = argb(255, ((color >> 16) & 255) * (l + 64) / 255, ((color >> 8) & 255) * (l + 64) / 255,
                            (color & 255) * (l + 64) / 255);
                    p[i] = mix(p[i], shaded, a * Math.min(1, (1 - d) * 3));
                }
            }
        }
        return bitmap(p, w, h);
    }

    /** Hair style: the top of the picture recoloured with a hair colour picked by the style number. */
    static Bitmap hair(Bitmap src, int style) {
        int[] palette = {0xff2b1d14, 0xff6b3e26, 0xffb07a3c, 0xffd9c27a, 0xff8e2a2a, 0xff3d3f6b, 0xff9a9a9a};
        int color = palette[Math.abs(style) % palette.length];
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src);
        int top = (int) (h * 0.38);
        for (int y = 0; y < top; y++) {
            double t = 0.55 * (1 - (double) y / top);
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int l = luma(p[i]);
                int shaded = argb(255, ((color >> 16) & 255) * (l + 96) / 255, ((color >> 8) & 255) * (l + 96) / 255,
                        (color & 255) * (l + 96) / 255);
                p[i] = mix(p[i], shaded, t);
            }
        }
        return bitmap(p, w, h);
    }

    /** Emoticon: mirrored, with a hue shift picked by the effect name. */
    static Bitmap emoticon(Bitmap src, String effect) {
        Matrix m = new Matrix();
        m.preScale(-1, 1);
        Bitmap mirrored = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
        int w = mirrored.getWidth(), h = mirrored.getHeight();
        return bitmap(hueRotate(pixels(mirrored), 30 + hash(effect) % 300), w, h);
    }

    /** Style conversion: a hue rotation and contrast picked by the style and sub-style names. */
    static Bitmap style(Bitmap src, String style, String sub) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = hueRotate(pixels(src), 20 + hash(style + "/" + sub) % 320);
        double contrast = 1.1 + (hash(sub) % 5) / 10.0;
        for (int i = 0; i < p.length; i++) {
            p[i] = argb(p[i] >>> 24, (int) ((((p[i] >> 16) & 255) - 128) * contrast + 128),
                    (int) ((((p[i] >> 8) & 255) - 128) * contrast + 128), (int) (((p[i] & 255) - 128) * contrast + 128));
        }
        return bitmap(p, w, h);
    }

    /** Beautify: skin smoothing (blur blended with the original) and a little brightening. */
    static Bitmap pretty(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src);
        int[] soft = blur(p, w, h, Math.max(2, Math.max(w, h) / 300));
        for (int i = 0; i < p.length; i++) {
            int q = mix(p[i], soft[i], 0.55);
            p[i] = argb(q >>> 24, ((q >> 16) & 255) + 10, ((q >> 8) & 255) + 8, (q & 255) + 8);
        }
        return bitmap(p, w, h);
    }

    /** Old photo repair: per-channel levels stretched between the 1st and 99th percentile (gain at most 1.5). */
    static Bitmap repair(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src);
        int[] lo = new int[3], hi = new int[3];
        for (int c = 0; c < 3; c++) {
            int[] hist = new int[256];
            int shift = 16 - 8 * c;
            for (int q : p) {
                hist[(q >> shift) & 255]++;
            }
            int acc = 0;
            lo[c] = 0;
            while (lo[c] < 255 && (acc += hist[lo[c]]) < p.length / 100) {
                lo[c]++;
            }
            acc = 0;
            hi[c] = 255;
            while (hi[c] > 0 && (acc += hist[hi[c]]) < p.length / 100) {
                hi[c]--;
            }
            if (hi[c] - lo[c] < 170) { // at most x1.5: a narrow range is widened around its middle
                int mid = (hi[c] + lo[c]) / 2;
                lo[c] = mid - 85;
                hi[c] = mid + 85;
            }
        }
        for (int i = 0; i < p.length; i++) {
            int[] v = new int[3];
            for (int c = 0; c < 3; c++) {
                v[c] = (((p[i] >> (16 - 8 * c)) & 255) - lo[c]) * 255 / (hi[c] - lo[c]);
            }
            p[i] = argb(p[i] >>> 24, v[0], v[1], v[2]);
        }
        return bitmap(p, w, h);
    }

    /** Super resolution: enlarged with filtering, x2 ("MQ") or x3 ("HQ"), long side at most 4096. */
    static Bitmap enlarge(Bitmap src, String quality) {
        double f = "HQ".equalsIgnoreCase(quality) ? 3 : 2;
        f = Math.min(f, 4096.0 / Math.max(src.getWidth(), src.getHeight()));
        f = Math.max(f, 1);
        return Bitmap.createScaledBitmap(src, (int) Math.round(src.getWidth() * f), (int) Math.round(src.getHeight() * f), true);
    }

    /** Matting: alpha from each pixel's colour distance to the background colour estimated on the border. */
    static Bitmap matte(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src);
        long sr = 0, sg = 0, sb = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int q = p[y * w + x];
                sr += (q >> 16) & 255;
                sg += (q >> 8) & 255;
                sb += q & 255;
                n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int q = p[y * w + x];
                sr += (q >> 16) & 255;
                sg += (q >> 8) & 255;
                sb += q & 255;
                n++;
            }
        }
        int br = (int) (sr / n), bg = (int) (sg / n), bb = (int) (sb / n);
        for (int i = 0; i < p.length; i++) {
            int dr = ((p[i] >> 16) & 255) - br, dg = ((p[i] >> 8) & 255) - bg, db = (p[i] & 255) - bb;
            double d = Math.sqrt(dr * dr + dg * dg + db * db);
            int a = clamp((int) ((d - 30) * 255 / 60));
            p[i] = (a << 24) | (p[i] & 0xffffff);
        }
        return bitmap(p, w, h);
    }

    /** Paint clear: the painted (masked) area filled in from its surroundings, layer by layer inwards. */
    static Bitmap clearPainted(Bitmap src, Bitmap maskImage) {
        int w = src.getWidth(), h = src.getHeight();
        Bitmap scaled = Bitmap.createScaledBitmap(maskImage, w, h, false);
        int[] m = pixels(scaled);
        boolean transparent = false;
        for (int q : m) {
            if ((q >>> 24) < 200) {
                transparent = true;
                break;
            }
        }
        boolean[] hole = new boolean[m.length];
        for (int i = 0; i < m.length; i++) {
            hole[i] = transparent ? (m[i] >>> 24) > 64 : luma(m[i]) > 128;
        }
        int[] p = pixels(src);
        ArrayDeque<Integer> front = new ArrayDeque<>();
        boolean[] queued = new boolean[m.length];
        for (int i = 0; i < m.length; i++) {
            if (hole[i] && hasKnownNeighbour(hole, i, w, h)) {
                front.add(i);
                queued[i] = true;
            }
        }
        while (!front.isEmpty()) {
            int[] layer = new int[front.size()];
            for (int k = 0; k < layer.length; k++) {
                layer[k] = front.poll();
            }
            int[] fill = new int[layer.length];
            for (int k = 0; k < layer.length; k++) {
                fill[k] = average(p, hole, layer[k], w, h);
            }
            for (int k = 0; k < layer.length; k++) {
                p[layer[k]] = fill[k];
                hole[layer[k]] = false;
            }
            for (int i : layer) {
                int x = i % w, y = i / w;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx, ny = y + dy;
                        if (nx >= 0 && ny >= 0 && nx < w && ny < h) {
                            int j = ny * w + nx;
                            if (hole[j] && !queued[j]) {
                                queued[j] = true;
                                front.add(j);
                            }
                        }
                    }
                }
            }
        }
        return bitmap(p, w, h);
    }

    private static boolean hasKnownNeighbour(boolean[] hole, int i, int w, int h) {
        int x = i % w, y = i / w;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int nx = x + dx, ny = y + dy;
                if (nx >= 0 && ny >= 0 && nx < w && ny < h && !hole[ny * w + nx]) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int average(int[] p, boolean[] hole, int i, int w, int h) {
        int x = i % w, y = i / w, sr = 0, sg = 0, sb = 0, n = 0;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int nx = x + dx, ny = y + dy;
                if (nx >= 0 && ny >= 0 && nx < w && ny < h && !hole[ny * w + nx]) {
                    int q = p[ny * w + nx];
                    sr += (q >> 16) & 255;
                    sg += (q >> 8) & 255;
                    sb += q & 255;
                    n++;
                }
            }
        }
        return n == 0 ? p[i] : argb(255, sr / n, sg / n, sb / n);
    }

    /** Face fusion: the centre of the user's photo blended into the template's face area. */
    static Bitmap fuse(Bitmap user, Bitmap template) {
        int w = template.getWidth(), h = template.getHeight();
        int side = Math.min(user.getWidth(), user.getHeight()) * 3 / 5;
        Bitmap face = Bitmap.createBitmap(user, (user.getWidth() - side) / 2, (user.getHeight() - side) / 2, side, side);
        int size = Math.max(8, w * 2 / 5);
        Bitmap fs = Bitmap.createScaledBitmap(face, size, size, true);
        int[] f = pixels(fs);
        int[] p = pixels(template);
        int ox = (w - size) / 2, oy = Math.max(0, (int) (h * 0.32) - size / 2);
        double c = size / 2.0;
        for (int y = 0; y < size && oy + y < h; y++) {
            for (int x = 0; x < size && ox + x < w; x++) {
                double d = Math.hypot(x - c, (y - c) * 0.85) / c;
                if (d < 1) {
                    int i = (oy + y) * w + ox + x;
                    p[i] = mix(p[i], f[y * size + x], Math.min(1, (1 - d) * 2.5));
                }
            }
        }
        return bitmap(p, w, h);
    }

    /** Image generation: a hue and vignette picked by the prompt, over the first reference image. */
    static Bitmap generate(Bitmap src, String prompt) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = hueRotate(pixels(src), hash(prompt) % 360);
        double cx = w / 2.0, cy = h / 2.0, max = Math.hypot(cx, cy);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double v = 1 - 0.6 * Math.pow(Math.hypot(x - cx, y - cy) / max, 2);
                int i = y * w + x;
                p[i] = argb(p[i] >>> 24, (int) (((p[i] >> 16) & 255) * v), (int) (((p[i] >> 8) & 255) * v), (int) ((p[i] & 255) * v));
            }
        }
        return bitmap(p, w, h);
    }

    /** Live photo: a slow zoom into the picture, as JPEG frames of at most 720 px. */
    static byte[][] zoomFrames(Bitmap src, int count) {
        double f = Math.min(1, 720.0 / Math.max(src.getWidth(), src.getHeight()));
        int w = (int) (src.getWidth() * f) & ~1, h = (int) (src.getHeight() * f) & ~1;
        w = Math.max(w, 2);
        h = Math.max(h, 2);
        byte[][] frames = new byte[count][];
        for (int k = 0; k < count; k++) {
            double z = 1 + 0.15 * k / Math.max(1, count - 1);
            int cw = (int) (src.getWidth() / z), ch = (int) (src.getHeight() / z);
            Bitmap crop = Bitmap.createBitmap(src, (src.getWidth() - cw) / 2, (src.getHeight() - ch) / 2, cw, ch);
            frames[k] = jpeg(Bitmap.createScaledBitmap(crop, w, h, true), 85);
        }
        return frames;
    }
}
