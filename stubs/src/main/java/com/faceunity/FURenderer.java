// Stands in for FaceUnity's com.faceunity.FURenderer (the beauty renderer over the native API).
package com.faceunity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.util.Log;

import com.faceunity.wrapper.faceunity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import local.stubs.photo.Nv21;
import local.stubs.photo.TextureBank;

/**
 * Frames come in as texture ids of the stand-in renderers (see TextureBank) or as NV21 buffers and
 * go out as a texture id. With the licence accepted and beautification on, whitening (color level)
 * and ruddiness (red level) are applied to the frame; other parameters are kept and handed to the
 * native stand-in. No face is tracked: the tracked count is 0 and landmarks are zero.
 */
public class FURenderer implements OnFUControlListener {
    private static final String TAG = "FURenderer";
    /** Tracking type reported to OnTrackingStatusChangedListener for faces. */
    public static final int TRACK_TYPE_FACE = 1024;
    private static final String BEAUTY_BUNDLE = "graphics/face_beautification.bundle";

    private static boolean initDone;
    private static volatile boolean licensed;

    public interface OnTrackingStatusChangedListener {
        void onTrackStatusChanged(int type, int status);
    }

    public interface OnFUDebugListener {
        void onFpsChange(double fps, double renderTime);
    }

    /**
     * Sets the native layer up once per process with the app's licence key (the class
     * com.faceunity.wrapper.authpack of the app, built in a module above this one, hence looked up
     * by name). Without a key, setup fails and frames pass through unchanged.
     */
    public static synchronized void initFURenderer(Context context) {
        if (initDone) {
            return;
        }
        initDone = true;
        licensed = faceunity.fuSetup(new byte[0], licenceKey()) != 0;
        if (!licensed) {
            Log.w(TAG, "licence refused: face effects are off");
        }
    }

    private static byte[] licenceKey() {
        try {
            Class<?> pack = Class.forName("com.faceunity.wrapper.authpack");
            return (byte[]) pack.getMethod("A").invoke(null);
        } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
            return null;
        }
    }

    private final Context context;
    private final int maxFaces;
    private final boolean needFaceBeauty;
    private int trackOrientation;
    private final OnTrackingStatusChangedListener trackingListener;
    private final OnFUDebugListener debugListener;

    private volatile boolean beautificationOn = true;
    private volatile float colorLevel = 0.3f;
    private volatile float redLevel = 0.3f;
    private volatile String filterName = "origin";
    private volatile float filterLevel = 1f;

    private int beautyItem;
    private int outTex;
    private Bitmap outBitmap;
    private int[] pixels;
    private Bitmap nv21Bitmap;
    private int lastTrackStatus = -1;
    private int frames;
    private long fpsStartNs;
    private long renderNs;

    private FURenderer(Builder b) {
        context = b.context;
        maxFaces = b.maxFaces;
        needFaceBeauty = b.needFaceBeauty;
        trackOrientation = b.inputImageOrientation;
        trackingListener = b.trackingListener;
        debugListener = b.debugListener;
    }

    /** Call on the render thread when its surface is created. */
    public void onSurfaceCreated() {
        initFURenderer(context);
        beautyItem = licensed ? faceunity.fuCreateItemFromPackage(readAsset(BEAUTY_BUNDLE)) : 0;
        setParam("color_level", colorLevel);
        setParam("red_level", redLevel);
        setParam("filter_level", filterLevel);
        faceunity.fuItemSetParam(beautyItem, "filter_name", filterName);
        faceunity.fuSetDefaultRotationMode(trackOrientation / 90);
        outTex = TextureBank.newId();
        lastTrackStatus = -1;
        frames = 0;
        fpsStartNs = 0;
    }

    /** Call on the render thread when its surface goes. */
    public void onSurfaceDestroyed() {
        faceunity.fuDestroyItem(beautyItem);
        beautyItem = 0;
        TextureBank.delete(outTex);
        outTex = 0;
        outBitmap = null;
        nv21Bitmap = null;
        pixels = null;
    }

    /** Processes the frame of texture {@code texId}; returns the texture holding the result. */
    public int onDrawFrame(int texId, int width, int height) {
        Bitmap in = TextureBank.get(texId);
        return in == null ? texId : render(in);
    }

    /** Processes an NV21 camera frame; returns the texture holding the result. */
    public int onDrawFrame(byte[] nv21, int width, int height) {
        if (nv21 == null || nv21.length < width * height * 3 / 2) {
            return 0;
        }
        nv21Bitmap = Nv21.toBitmap(nv21, width, height, nv21Bitmap);
        return render(nv21Bitmap);
    }

    private int render(Bitmap in) {
        long start = System.nanoTime();
        if (outTex == 0) {
            outTex = TextureBank.newId();
        }
        int w = in.getWidth();
        int h = in.getHeight();
        if (outBitmap == null || outBitmap.getWidth() != w || outBitmap.getHeight() != h) {
            outBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            pixels = new int[w * h];
        }
        in.getPixels(pixels, 0, w, 0, 0, w, h);
        if (licensed && beautyItem != 0 && needFaceBeauty && beautificationOn) {
            applyMatrix(pixels, beautyMatrix(colorLevel, redLevel).getArray());
        }
        outBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        TextureBank.put(outTex, outBitmap);
        afterFrame(System.nanoTime() - start);
        return outTex;
    }

    /** Applies a 4x5 colour matrix (as android.graphics.ColorMatrix lays it out) to ARGB pixels. */
    private static void applyMatrix(int[] px, float[] m) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[14]);
            px[i] = (c & 0xff000000) | (nr << 16) | (ng << 8) | nb;
        }
    }

    private static int clamp(float v) {
        return v <= 0 ? 0 : v >= 255 ? 255 : (int) v;
    }

    /** Whitening lifts every channel towards white; ruddiness raises saturation and red a little. */
    private static ColorMatrix beautyMatrix(float color, float red) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(1f + 0.4f * red);
        float redGain = 1f + 0.08f * red;
        m.postConcat(new ColorMatrix(new float[]{
                redGain, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 1, 0}));
        float k = 0.3f * color;
        m.postConcat(new ColorMatrix(new float[]{
                1 - k, 0, 0, 0, 255 * k,
                0, 1 - k, 0, 0, 255 * k,
                0, 0, 1 - k, 0, 255 * k,
                0, 0, 0, 1, 0}));
        return m;
    }

    private void afterFrame(long ns) {
        int tracked = getTrackedFaceCount();
        if (tracked != lastTrackStatus) {
            lastTrackStatus = tracked;
            if (trackingListener != null) {
                trackingListener.onTrackStatusChanged(TRACK_TYPE_FACE, tracked);
            }
        }
        long now = System.nanoTime();
        if (fpsStartNs == 0) {
            fpsStartNs = now;
        }
        frames++;
        renderNs += ns;
        if (frames == 30) {
            double seconds = (now - fpsStartNs) / 1e9;
            if (debugListener != null && seconds > 0) {
                debugListener.onFpsChange(frames / seconds, renderNs / (double) frames / 1e6);
            }
            frames = 0;
            renderNs = 0;
            fpsStartNs = now;
        }
    }

    public int getTrackedFaceCount() {
        return Math.min(faceunity.fuIsTracking(), maxFaces);
    }

    public void getLandmarksData(int faceId, float[] landmarks) {
        faceunity.fuGetFaceInfo(faceId, "landmarks", landmarks);
    }

    /** Device rotation in degrees (0, 90, 180, 270) for the tracker. */
    public void setTrackOrientation(int rotation) {
        if (rotation != trackOrientation) {
            trackOrientation = rotation;
            faceunity.fuSetDefaultRotationMode(rotation / 90);
        }
    }

    public void setBeautificationOn(boolean on) {
        beautificationOn = on;
    }

    /** A new camera restarts tracking, so the next frame reports its status again. */
    public void onCameraChange(int cameraFacing, int cameraOrientation) {
        faceunity.fuOnCameraChange();
        lastTrackStatus = -1;
    }

    private void setParam(String name, float value) {
        faceunity.fuItemSetParam(beautyItem, name, value);
    }

    private byte[] readAsset(String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            // The app ships no effect bundle: the item is made from an empty package.
            return new byte[0];
        }
    }

    @Override
    public void onFilterNameSelected(String name) {
        filterName = name;
        faceunity.fuItemSetParam(beautyItem, "filter_name", name);
    }

    @Override
    public void onFilterLevelSelected(float level) {
        filterLevel = level;
        setParam("filter_level", level);
    }

    @Override
    public void onSkinDetectSelected(float isOpen) {
        setParam("skin_detect", isOpen);
    }

    @Override
    public void onHeavyBlurSelected(float type) {
        setParam("blur_type", type);
    }

    @Override
    public void onBlurLevelSelected(float level) {
        setParam("blur_level", level);
    }

    @Override
    public void onColorLevelSelected(float level) {
        colorLevel = level;
        setParam("color_level", level);
    }

    @Override
    public void onRedLevelSelected(float level) {
        redLevel = level;
        setParam("red_level", level);
    }

    @Override
    public void onEyeBrightSelected(float level) {
        setParam("eye_bright", level);
    }

    @Override
    public void onToothWhitenSelected(float level) {
        setParam("tooth_whiten", level);
    }

    @Override
    public void onFaceShapeSelected(float faceShape) {
        setParam("face_shape", faceShape);
    }

    @Override
    public void onEyeEnlargeSelected(float level) {
        setParam("eye_enlarging", level);
    }

    @Override
    public void onCheekThinningSelected(float level) {
        setParam("cheek_thinning", level);
    }

    @Override
    public void onCheekVSelected(float level) {
        setParam("cheek_v", level);
    }

    @Override
    public void onCheekNarrowSelected(float level) {
        setParam("cheek_narrow", level);
    }

    @Override
    public void onCheekSmallSelected(float level) {
        setParam("cheek_small", level);
    }

    @Override
    public void onIntensityChinSelected(float level) {
        setParam("intensity_chin", level);
    }

    @Override
    public void onIntensityForeheadSelected(float level) {
        setParam("intensity_forehead", level);
    }

    @Override
    public void onIntensityNoseSelected(float level) {
        setParam("intensity_nose", level);
    }

    @Override
    public void onIntensityMouthSelected(float level) {
        setParam("intensity_mouth", level);
    }

    public static class Builder {
        private final Context context;
        private int maxFaces = 1;
        private int inputImageOrientation;
        private boolean needFaceBeauty = true;
        private OnTrackingStatusChangedListener trackingListener;
        private OnFUDebugListener debugListener;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder maxFaces(int maxFaces) {
            this.maxFaces = Math.max(1, maxFaces);
            return this;
        }

        /** Body tracking is not done by the stand-in; accepted for the callers. */
        public Builder maxHumans(int maxHumans) {
            return this;
        }

        public Builder inputImageOrientation(int orientation) {
            this.inputImageOrientation = orientation;
            return this;
        }

        /** Frames are always bitmaps here, whatever the texture type. */
        public Builder inputTextureType(int type) {
            return this;
        }

        public Builder setExternalInputType(int type) {
            return this;
        }

        public Builder setLoadAiHumanProcessor(boolean load) {
            return this;
        }

        public Builder setNeedBeautyHair(boolean need) {
            return this;
        }

        public Builder setNeedBodySlim(boolean need) {
            return this;
        }

        public Builder setNeedFaceBeauty(boolean need) {
            this.needFaceBeauty = need;
            return this;
        }

        /** Frames reach the stand-in upright, so the facing is not needed. */
        public Builder setCameraFacing(int cameraFacing) {
            return this;
        }

        public Builder setOnFUDebugListener(OnFUDebugListener listener) {
            this.debugListener = listener;
            return this;
        }

        public Builder setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
            this.trackingListener = listener;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(this);
        }
    }
}
