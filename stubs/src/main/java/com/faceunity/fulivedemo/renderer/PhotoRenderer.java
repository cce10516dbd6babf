// Stands in for FaceUnity's photo renderer com.faceunity.fulivedemo.renderer.PhotoRenderer.
package com.faceunity.fulivedemo.renderer;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import local.stubs.photo.DeviceImages;
import local.stubs.photo.FrameDisplay;
import local.stubs.photo.FrameThread;
import local.stubs.photo.TextureBank;

/**
 * Between onCreate and onDestroy it hands the photo (upright, longer side at most 1280) to the
 * listener as a texture about 10 times a second on its own thread, and shows the texture the
 * listener returns on the GLSurfaceView, whole and centred.
 */
public class PhotoRenderer implements GLSurfaceView.Renderer {
    /** Flips a texture vertically (image rows top-down to GL's bottom-up). */
    public static final float[] IMG_DATA_MATRIX = {
            1, 0, 0, 0,
            0, -1, 0, 0,
            0, 0, 1, 0,
            0, 1, 0, 1};
    /** Rotates by 90 degrees around the view axis. */
    public static final float[] ROTATE_90 = {
            0, 1, 0, 0,
            -1, 0, 0, 0,
            0, 0, 1, 0,
            0, 0, 0, 1};
    private static final int MAX_SIDE = 1280;

    /** Called on the renderer's frame thread. */
    public interface OnRendererStatusListener {
        void onSurfaceCreated();

        void onSurfaceChanged(int viewWidth, int viewHeight);

        /** @return the texture to show for this frame */
        int onDrawFrame(int photoTexId, int photoWidth, int photoHeight);

        void onSurfaceDestroy();

        void onLoadPhotoError(String error);
    }

    private final String photoPath;
    private final GLSurfaceView glSurfaceView;
    private final OnRendererStatusListener listener;
    private final FrameThread frames = new FrameThread("photo-frames", 100);
    private final FrameDisplay display;
    private volatile Bitmap photo;
    private int photoTex;
    private volatile float[] landmarks;

    public PhotoRenderer(String photoPath, GLSurfaceView glSurfaceView, OnRendererStatusListener listener) {
        this.photoPath = photoPath;
        this.glSurfaceView = glSurfaceView;
        this.listener = listener;
        display = new FrameDisplay(glSurfaceView, false);
    }

    public void onCreate() {
        frames.start(this::surfaceCreated, this::drawFrame);
    }

    public void onDestroy() {
        frames.stop(() -> {
            listener.onSurfaceDestroy();
            TextureBank.delete(photoTex);
        });
    }

    /** Kept for drawing when landmarks are on (no face is tracked by the stand-ins). */
    public void setLandmarksData(float[] landmarksData) {
        landmarks = landmarksData;
    }

    /** Replaces the photo being rendered. */
    public void updatePhoto(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        frames.run(() -> {
            photo = copy;
            TextureBank.put(photoTex, copy);
        });
    }

    private void surfaceCreated() {
        photoTex = TextureBank.newId();
        listener.onSurfaceCreated();
        listener.onSurfaceChanged(glSurfaceView.getWidth(), glSurfaceView.getHeight());
        if (photo == null) {
            photo = DeviceImages.decode(glSurfaceView.getContext(), photoPath, MAX_SIDE);
        }
        if (photo == null) {
            listener.onLoadPhotoError("图片加载失败");
            return;
        }
        TextureBank.put(photoTex, photo);
    }

    private void drawFrame() {
        Bitmap current = photo;
        if (current == null) {
            return;
        }
        int tex = listener.onDrawFrame(photoTex, current.getWidth(), current.getHeight());
        Bitmap shown = TextureBank.get(tex);
        display.show(shown != null ? shown : current);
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
