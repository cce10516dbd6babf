// Stands in for FaceUnity's Camera1 renderer com.faceunity.fulivedemo.renderer.Camera1Renderer (the camera is a device: frames come from an image).
package com.faceunity.fulivedemo.renderer;

import android.app.Activity;
import android.graphics.Bitmap;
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
     * Steps the flash mode off -> auto -> on -> off. The image source has no flash to light, so
     * only the mode changes; the view is marked selected while the flash is on.
     */
    public static void turnLight(TextView view) {
        flashMode = flashMode >= 1 ? -1 : flashMode + 1;
        if (view != null) {
            view.setSelected(flashMode == 1);
        }
    }
}
