// Stands in for FaceUnity's camera-renderer callback interface com.faceunity.fulivedemo.renderer.OnRendererStatusListener.
package com.faceunity.fulivedemo.renderer;

/** Called on the renderer's frame thread. */
public interface OnRendererStatusListener {
    void onSurfaceCreated();

    void onSurfaceChanged(int viewWidth, int viewHeight);

    /** @return the texture to show for this frame (0: show the camera frame) */
    int onDrawFrame(byte[] cameraNv21Byte, int cameraTextureId, int cameraWidth, int cameraHeight,
                    float[] mvpMatrix, float[] texMatrix, long timeStamp);

    void onSurfaceDestroy();

    void onCameraChanged(int cameraFacing, int cameraOrientation);
}
