package com.faceunity.fulivedemo.utils;

import android.hardware.Camera;

/**
 * Camera facts the camera screen needs before it opens a camera.
 */
public final class CameraUtils {

    /** Orientation most front cameras report; used when the device has no front camera. */
    private static final int DEFAULT_FRONT_ORIENTATION = 270;

    private CameraUtils() {
    }

    /**
     * Clockwise angle (0, 90, 180 or 270) by which the front camera's image must be rotated to
     * stand upright on the screen in its natural orientation.
     */
    @SuppressWarnings("deprecation")
    public static int getFrontCameraOrientation() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return info.orientation;
            }
        }
        return DEFAULT_FRONT_ORIENTATION;
    }
}
