// Stands in for FaceUnity's Camera1 renderer com.faceunity.fulivedemo.renderer.Camera1Renderer (the camera is a device: frames come from an image).
package com.faceunity.fulivedemo.renderer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

/**
 * See BaseCameraRenderer. takePicture and turnLight act on the renderer made last.
 */
public class Camera1Renderer extends BaseCameraRenderer {
    private static final String TAG = "Camera1Renderer";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile Camera1Renderer current;
    /** -1 off, 0 auto, 1 on. */
    private static int flashMode = -1;

    public Camera1Renderer(Activity activity, GLSurfaceView glSurfaceView, OnRendererStatusListener listener) {
        super(activity, glSurfaceView, listener);
        current = this;
    }

    @Override
    public void onResume() {
        current = this;
        super.onResume();
    }

    /**
     * Takes a picture of the current camera frame: soon after, on the main thread, the callback
     * gets it as JPEG data with a Camera handle (as android.hardware.Camera does), which is
     * released when the callback returns. The handle is null where no camera can be opened.
     */
    public static void takePicture(Camera.PictureCallback callback) {
        Camera1Renderer renderer = current;
        MAIN.post(() -> {
            Bitmap frame = renderer != null ? renderer.mCameraFrame : null;
            byte[] jpeg = new byte[0];
            if (frame != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                jpeg = out.toByteArray();
            }
            Camera camera = openCamera(renderer != null ? renderer.mCameraFacing : Camera.CameraInfo.CAMERA_FACING_BACK);
            try {
                callback.onPictureTaken(jpeg, camera);
            } catch (RuntimeException e) {
                Log.w(TAG, "picture callback failed", e);
            } finally {
                if (camera != null) {
                    camera.release();
                }
            }
        });
    }

    private static Camera openCamera(int facing) {
        try {
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    id = i;
                    break;
                }
            }
            return Camera.open(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Steps the flash mode off -> auto -> on -> off and shows the mode's icon on top of the view.
     * The mode is the one in the camera settings (com.faceunity.fulivedemo.config.CameraConfig,
     * which the real renderer shares a module with), so the tool dialog shows it next time. The
     * image source has no flash to light.
     */
    public static void turnLight(TextView view) {
        int mode = flashSetting(null);
        mode = mode >= 1 ? -1 : mode + 1;
        flashSetting(mode);
        if (view != null) {
            String name = mode == 1 ? "ic_camera_view_flash_on" : mode == 0 ? "ic_camera_view_flash_auto" : "ic_camera_view_flash_off";
            int id = view.getResources().getIdentifier(name, "drawable", view.getContext().getPackageName());
            if (id != 0) {
                Drawable icon = view.getResources().getDrawable(id);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                view.setCompoundDrawables(null, icon, null, null);
            }
            view.setSelected(mode == 1);
        }
    }

    /** Reads the settings' flash mode, or writes {@code value} when given; this class's own when there are no settings. */
    private static int flashSetting(Integer value) {
        try {
            Object settings = Class.forName("com.faceunity.fulivedemo.config.CameraConfig").getField("Companion").get(null);
            if (value != null) {
                settings.getClass().getMethod("setFlashMode", int.class).invoke(settings, value);
                return value;
            }
            return (Integer) settings.getClass().getMethod("getFlashMode").invoke(settings);
        } catch (ReflectiveOperationException | RuntimeException e) {
            if (value != null) {
                flashMode = value;
            }
            return flashMode;
        }
    }
}
