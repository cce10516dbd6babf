// Stands in for FaceUnity's camera renderer base com.faceunity.fulivedemo.renderer.BaseCameraRenderer (the camera is a device: frames come from an image).
package com.faceunity.fulivedemo.renderer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.faceunity.gles.core.GlUtil;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import local.stubs.photo.DeviceImages;
import local.stubs.photo.FrameDisplay;
import local.stubs.photo.FrameThread;
import local.stubs.photo.Nv21;
import local.stubs.photo.TextureBank;

/**
 * The "camera" films the newest image of the device's gallery (or, with none, a plain gradient):
 * between onResume and onPause it hands upright 540x960 NV21 frames to the listener about 15 times
 * a second on its own thread, and shows the texture the listener returns on the GLSurfaceView. The
 * front camera mirrors the picture; exposure compensation brightens or darkens it.
 */
public abstract class BaseCameraRenderer implements GLSurfaceView.Renderer {
    public static boolean ENABLE_DRAW_LANDMARKS = false;
    protected static final int FRAME_WIDTH = 540;
    protected static final int FRAME_HEIGHT = 960;

    protected final Activity mActivity;
    protected final GLSurfaceView mGlSurfaceView;
    protected final OnRendererStatusListener mOnRendererStatusListener;
    protected volatile int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private final FrameThread frames = new FrameThread("camera-frames", 66);
    private final FrameDisplay display;
    private volatile float exposure = 0.5f;
    private volatile boolean dirty = true;
    private volatile boolean surfaceUp;
    private Bitmap scene;
    /** The current camera frame; a new bitmap each time it changes, never modified afterwards. */
    protected volatile Bitmap mCameraFrame;
    private byte[] nv21;
    private int cameraTex;
    private volatile float[][] landmarks;

    protected BaseCameraRenderer(Activity activity, GLSurfaceView glSurfaceView, OnRendererStatusListener listener) {
        mActivity = activity;
        mGlSurfaceView = glSurfaceView;
        mOnRendererStatusListener = listener;
        display = new FrameDisplay(glSurfaceView, true);
    }

    public void onResume() {
        frames.start(this::surfaceCreated, this::drawFrame);
    }

    public void onPause() {
        frames.stop(this::surfaceDestroyed);
    }

    public void switchCamera() {
        frames.run(() -> {
            mCameraFacing = mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            dirty = true;
            if (surfaceUp) {
                mOnRendererStatusListener.onCameraChanged(mCameraFacing, getCameraOrientation());
            }
        });
    }

    /** 0..1, 0.5 being no compensation. */
    public float getExposureCompensation() {
        return exposure;
    }

    public void setExposureCompensation(float value) {
        exposure = Math.max(0f, Math.min(1f, value));
        dirty = true;
    }

    /** The image source has no lens to focus: nothing to do. */
    public void handleFocus(float rawX, float rawY, int areaSize) {
    }

    /** Kept for drawing when ENABLE_DRAW_LANDMARKS is on (no face is tracked by the stand-ins). */
    public void setLandmarksDataArray(float[][] landmarksDataArray) {
        landmarks = landmarksDataArray;
    }

    protected int getCameraOrientation() {
        return mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90;
    }

    private void surfaceCreated() {
        scene = loadScene();
        cameraTex = TextureBank.newId();
        dirty = true;
        surfaceUp = true;
        mOnRendererStatusListener.onSurfaceCreated();
        mOnRendererStatusListener.onSurfaceChanged(mGlSurfaceView.getWidth(), mGlSurfaceView.getHeight());
        mOnRendererStatusListener.onCameraChanged(mCameraFacing, getCameraOrientation());
    }

    private void drawFrame() {
        if (dirty) {
            dirty = false;
            Bitmap frame = buildFrame();
            nv21 = Nv21.fromBitmap(frame, nv21);
            mCameraFrame = frame;
            TextureBank.put(cameraTex, frame);
        }
        int tex = mOnRendererStatusListener.onDrawFrame(nv21, cameraTex, FRAME_WIDTH, FRAME_HEIGHT,
                GlUtil.IDENTITY_MATRIX.clone(), GlUtil.IDENTITY_MATRIX.clone(), System.nanoTime());
        Bitmap shown = TextureBank.get(tex);
        display.show(shown != null ? shown : mCameraFrame);
    }

    private void surfaceDestroyed() {
        surfaceUp = false;
        mOnRendererStatusListener.onSurfaceDestroy();
        TextureBank.delete(cameraTex);
    }

    private Bitmap loadScene() {
        ArrayList<Photo> newest = DeviceImages.list(mActivity, 1);
        Bitmap picture = newest.isEmpty() ? null : DeviceImages.decode(mActivity, newest.get(0).path, FRAME_HEIGHT);
        if (picture != null) {
            return DeviceImages.centerCrop(picture, FRAME_WIDTH, FRAME_HEIGHT);
        }
        Bitmap plain = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 0, FRAME_HEIGHT, 0xff8ec5fc, 0xffe0c3fc, Shader.TileMode.CLAMP));
        new Canvas(plain).drawRect(0, 0, FRAME_WIDTH, FRAME_HEIGHT, paint);
        return plain;
    }

    /** The scene as this camera sees it: mirrored for the front camera, with the exposure applied. */
    private Bitmap buildFrame() {
        Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Matrix m = new Matrix();
        if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            m.setScale(-1f, 1f, FRAME_WIDTH / 2f, 0f);
        }
        float shift = (exposure - 0.5f) * 160f;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                1, 0, 0, 0, shift,
                0, 1, 0, 0, shift,
                0, 0, 1, 0, shift,
                0, 0, 0, 1, 0})));
        canvas.drawBitmap(scene, m, paint);
        return frame;
    }

    // GL thread (on a device): the frames are shown as the view's background, so the surface is only cleared.

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
