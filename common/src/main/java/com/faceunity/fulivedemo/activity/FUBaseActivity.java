/*
 * Shows a full-screen camera preview in which each frame passes through an FURenderer
 * face-beautification step, can draw face landmarks, and can capture a photo. Camera1Renderer
 * drives the GLSurfaceView and calls back into onDrawFrame for every frame. That method returns
 * the beautified texture for display and, when a capture is pending, reads it back into a bitmap.
 * A shutter tap, either immediate or after a countdown, fires the camera's picture callback, which
 * raises a volatile flag that the next drawn frame consumes; the saved path goes to the static
 * CameraLister set by startAct. Aspect-ratio choices resize the preview container and store a crop
 * type in CameraConfig that also crops the captured bitmap, while touchIndex records which bottom
 * panel is open.
 */
package com.faceunity.fulivedemo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.dq.ad.UMManager;
import com.faceunity.FURenderer;
import com.faceunity.fulivedemo.R;
import com.faceunity.fulivedemo.adapter.FuBaseAdapter;
import com.faceunity.fulivedemo.config.CameraConfig;
import com.faceunity.fulivedemo.entity.FilterEnum;
import com.faceunity.fulivedemo.entity.FilterSlidingEntity;
import com.faceunity.fulivedemo.renderer.BaseCameraRenderer;
import com.faceunity.fulivedemo.renderer.Camera1Renderer;
import com.faceunity.fulivedemo.renderer.OnRendererStatusListener;
import com.faceunity.fulivedemo.ui.CameraFocus;
import com.faceunity.fulivedemo.ui.TouchStateImageView;
import com.faceunity.fulivedemo.ui.VerticalSeekBar;
import com.faceunity.fulivedemo.ui.control.BeautyControlViewFuBase;
import com.faceunity.fulivedemo.ui.dialog.DialogFuBaseCameraProportion;
import com.faceunity.fulivedemo.ui.dialog.DialogFuBaseCameraTool;
import com.faceunity.fulivedemo.ui.library.SlidingRecyclerView;
import com.faceunity.fulivedemo.utils.CameraUtils;
import com.faceunity.fulivedemo.utils.DisplayUtil;
import com.faceunity.fulivedemo.utils.NavBarUtil;
import com.faceunity.fulivedemo.utils.ScreenUtils;
import com.faceunity.gles.core.GlUtil;
import com.faceunity.utils.BitmapUtil;
import com.faceunity.utils.Constant;
import com.faceunity.utils.MiscUtil;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.qq.e.o.utils.ILog;

import java.io.File;
import java.util.Arrays;

/**
 * One object serves as the renderer status listener, accelerometer listener, FU debug and tracking
 * listener, filter page listener and click handler for every button, so all callbacks share the
 * fields below.
 */
public class FUBaseActivity extends AppCompatActivity implements
        OnRendererStatusListener,
        SensorEventListener,
        FURenderer.OnFUDebugListener,
        FURenderer.OnTrackingStatusChangedListener,
        FuBaseAdapter.OnPageSelectedLister,
        View.OnClickListener {
    public static final String TAG = FUBaseActivity.class.getSimpleName();
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private FURenderer mFURenderer;
    private BaseCameraRenderer mCameraRenderer;
    private GLSurfaceView mGLSurfaceView;
    private int mFrontCameraOrientation;
    private CameraFocus mCameraFocus;
    private LinearLayout mLlLight;
    private VerticalSeekBar mVerticalSeekBar;
    private BeautyControlViewFuBase mBeautyControlViewFuBase;
    /**
     * Landmark buffer with one row per tracked face. It is rebuilt only when the face count
     * changes, and its row length depends on getLandmarksType().
     */
    private float[][] mLandmarksDataArray;
    /**
     * Face count that mLandmarksDataArray was last sized or cleared for; each frame compares
     * against it to decide whether to rebuild or blank the buffer.
     */
    private int mTrackedFaceCount;

    private ImageView imgTakeBtnLeft, imgTakeBtnRight;
    private ConstraintLayout layoutTop;
    private LinearLayout layoutLeft;
    private ImageView imgCamera, imgTakeBack, imgBottomCamera;
    private TextView tvDelay;
    private SlidingRecyclerView douyinRecyclerView;
    private FuBaseAdapter baseAdapter;
    private ConstraintLayout layoutRoot;
    private View viewBottom;
    private LinearLayout layoutSurfaceView;
    private View viewTakeSuccess;
    private ConstraintLayout layoutBottom;
    private ConstraintLayout layoutCameraBottom;
    private TextView tvDefault, tvCustom, tvNature, tvDelicacy, tvCelebrity;
    /**
     * Holds the running countdown, or null when none is running; it is cancelled before a new one
     * starts, on a tvDelay tap, and in onDestroy.
     */
    private CountDownTimer downTimer = null;
    /**
     * Panel state set in onClick: 0 means no panel, 1 the left preset panel, 2 the custom beauty
     * controls opened from that panel, and 3 the beauty controls opened from the right button.
     * showMainCamera and onTouchEvent read it to decide how far to close.
     */
    private int touchIndex = 0;
    private ImageButton imgBack;
    private ImageButton imgProportion;
    private ImageButton imgTool;
    private ImageButton imgSwitchCamera;
    private ImageButton imgAlbum;
    private TouchStateImageView touchStateImageView;
    /**
     * Static, so one listener is shared by every instance and stays referenced until startAct
     * replaces it; it may be null, so every use checks first.
     */
    private static CameraLister cameraLister;

    /**
     * Runs after initView from the framework onCreate, because it needs mFURenderer and
     * mCameraRenderer to exist already. It wires the beauty control view to the FU renderer, opens
     * its left page and switches the camera once, 100 ms later, through a Handler bound to the
     * main thread.
     */
    private void onCreate() {
        mBeautyControlViewFuBase = findViewById(R.id.fu_beauty_control);
        mBeautyControlViewFuBase.setOnFUControlListener(mFURenderer);
        mBeautyControlViewFuBase.showLeft();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mCameraRenderer.switchCamera();
            }
        }, 100);
    }

    /**
     * startActivity returns before the new activity's onCreate runs, so the listener is stored in
     * time for any callback the screen makes.
     */
    public static void startAct(Activity activity, CameraLister cameraLister) {
        activity.startActivity(new Intent(activity, FUBaseActivity.class));
        FUBaseActivity.cameraLister = cameraLister;
    }

    /**
     * Limits tracking to 4 faces, which also caps the landmark rows. The input orientation comes
     * from mFrontCameraOrientation, so initView must read that value before this builder runs.
     */
    private FURenderer initFURenderer() {
        return new FURenderer.Builder(this)
                .maxFaces(4)
                .inputImageOrientation(mFrontCameraOrientation)
                .inputTextureType(1)
                .setOnFUDebugListener(this)
                .setOnTrackingStatusChangedListener(this)
                .build();
    }


    /**
     * Returns true when the event is handled. A tap first closes any open panel and restores the
     * shutter bar; a single-finger press then shows the exposure slider and focuses at the touch
     * point, unless it lands in the excluded strip on the right.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // If the framework already handled the touch, none of the panel closing or focusing below
        // takes place.
        if (super.onTouchEvent(event)) {
            return true;
        }
        if (NavBarUtil.hasNavBar(this)) {
            NavBarUtil.hideBottomUIMenu(this);
        }
        // Any open panel, whatever its level, is closed fully by a tap on the preview, unlike
        // showMainCamera, which steps back one level from state 2.
        if (touchIndex != 0) {
            hideLayoutBottom();
            hideBeautyControlView();
            showCamera();
            touchIndex = 0;
        }

        if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
            mLlLight.setVisibility(View.VISIBLE);
            // Exposure compensation is shown at 100 times its value, so 0.35 puts the slider at
            // 35; the slider listener divides by 100 again.
            mVerticalSeekBar.setProgress((int) (100 * mCameraRenderer.getExposureCompensation()));
            float x = event.getRawX();
            float y = event.getRawY();
            // 触摸点落在屏幕右侧的这块区域内时不处理对焦
            int filterHeight = getResources().getDimensionPixelSize(R.dimen.x150);
            int screenWidth = ScreenUtils.getScreenInfo(this).widthPixels;
            int controlHeight = getResources().getDimensionPixelSize(R.dimen.x280);
            int horizontalMargin = getResources().getDimensionPixelSize(R.dimen.x44);
            int bottomMargin = getResources().getDimensionPixelSize(R.dimen.x460);


            // Skips focusing in a right-hand rectangle: x past screenWidth minus x150, and y
            // between x280 minus x44 and x280 plus x460 plus x44. For example, with a width of
            // 1080 and those dimensions at 150, 280, 44 and 460 px, touches with x above 930 and y
            // from 237 to 783 are ignored.
            if (x > screenWidth - filterHeight &&
                    y > controlHeight - horizontalMargin
                    && y < controlHeight + bottomMargin + horizontalMargin)
                return false;

            mCameraRenderer.handleFocus(x, y, filterHeight);
            mCameraFocus.showCameraFocus(x, y);

            // The pending hide is removed before a new one is posted, so the focus ring and slider
            // disappear 2 s after the latest touch rather than the first.
            mMainHandler.removeCallbacks(mCameraFocusDismiss);
            mMainHandler.postDelayed(mCameraFocusDismiss, 2000L);
            return true;
        }
        return false;
    }

    /**
     * The sensor listener is registered on every resume and removed in onPause, so orientation
     * updates arrive only while the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mCameraRenderer.onResume();
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        if (mBeautyControlViewFuBase != null) {
            mBeautyControlViewFuBase.onResume();
        }
    }

    /**
     * The accelerometer is released before the renderer pauses, which stops orientation updates
     * reaching mFURenderer while the camera is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
        mCameraRenderer.onPause();
    }

    /**
     * Cancelling the countdown keeps its onFinish from starting a capture after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }

    /**
     * Maps device tilt to one of four track orientations using the larger of the x and y gravity
     * components. When both are at most 3 (device lying flat), the previous orientation is kept.
     * Example: x = -6, y = 2 gives |x| > |y| and x < 0, so 180; x = 1, y = -7 gives 270.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                if (Math.abs(x) > Math.abs(y)) {
                    mFURenderer.setTrackOrientation(x > 0 ? 0 : 180);
                } else {
                    mFURenderer.setTrackOrientation(y > 0 ? 90 : 270);
                }
            }
        }
    }

    /**
     * FU resources are created when the GL surface exists, and beautification is turned on right
     * away, so the first frames are already processed.
     */
    @Override
    public void onSurfaceCreated() {
        mFURenderer.onSurfaceCreated();
        mFURenderer.setBeautificationOn(true);
    }

    @Override
    public void onSurfaceChanged(int viewWidth, int viewHeight) {
    }

    /**
     * The camera texture id is not passed on; the FU renderer works from the NV21 bytes and
     * returns its own texture, which is both displayed and, if a capture is pending, read back.
     * cameraHeight goes in as the read width and cameraWidth as the height, with an identity MVP
     * matrix.
     */
    @Override
    public int onDrawFrame(byte[] cameraNv21Byte, int cameraTextureId, int cameraWidth, int cameraHeight,
                           float[] mvpMatrix, float[] texMatrix, long timeStamp) {
        int fuTexId = mFURenderer.onDrawFrame(cameraNv21Byte, cameraWidth, cameraHeight);
        // Landmarks are fetched after the FU renderer has processed this frame, so they match the
        // texture being returned.
        showLandmarks();
        takePicture(fuTexId, GlUtil.IDENTITY_MATRIX, texMatrix, cameraHeight, cameraWidth);
        return fuTexId;
    }

    /**
     * Does nothing unless BaseCameraRenderer.ENABLE_DRAW_LANDMARKS is set. With faces present, it
     * refreshes each face's row and hands the whole array to the camera renderer.
     */
    private void showLandmarks() {
        if (!BaseCameraRenderer.ENABLE_DRAW_LANDMARKS) {
            return;
        }
        int trackedFaceCount = mFURenderer.getTrackedFaceCount();
        if (trackedFaceCount > 0) {
            if (mTrackedFaceCount != trackedFaceCount) {
                // getLandmarksType() returns 32 here, so each row holds 150 floats; a subclass
                // that overrides it to return 128 gets 478 floats per face.
                if (128 == getLandmarksType()) {
                    mLandmarksDataArray = new float[trackedFaceCount][478];
                } else {
                    mLandmarksDataArray = new float[trackedFaceCount][150];
                }
                mTrackedFaceCount = trackedFaceCount;
            }
            for (int i = 0; i < trackedFaceCount; i++) {
                mFURenderer.getLandmarksData(i, mLandmarksDataArray[i]);
            }
            mCameraRenderer.setLandmarksDataArray(mLandmarksDataArray);
        } else if (mTrackedFaceCount != trackedFaceCount) {
            // The buffer is null if no face has been tracked since start, so there is nothing to
            // clear.
            if (mLandmarksDataArray != null) {
                for (float[] floats : mLandmarksDataArray) {
                    Arrays.fill(floats, 0);
                }
                mCameraRenderer.setLandmarksDataArray(mLandmarksDataArray);
            }
            mTrackedFaceCount = trackedFaceCount;
        }
    }

    @Override
    public void onSurfaceDestroy() {
        // Frees FU renderer resources together with the GL surface; onSurfaceCreated sets them up
        // again.
        mFURenderer.onSurfaceDestroyed();
    }

    /**
     * Tells the FU renderer the new facing and orientation, then syncs the exposure slider on the
     * UI thread, because the camera change can reset the compensation value.
     */
    @Override
    public void onCameraChanged(int cameraFacing, int cameraOrientation) {
        mFURenderer.onCameraChange(cameraFacing, cameraOrientation);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int progress = (int) (mCameraRenderer.getExposureCompensation() * 100);
                mVerticalSeekBar.setProgress(progress);
            }
        });
    }

    @Override
    public void onFpsChange(double fps, double renderTime) {

    }

    /**
     * Hook for subclasses; its result chooses the landmark row length in showLandmarks.
     */
    protected int getLandmarksType() {
        return 32;
    }

    @Override
    public void onTrackStatusChanged(int type, int status) {
    }

    /**
     * Set by takePic and cleared by takePicture on the next drawn frame, so one request yields one
     * read-back; volatile makes the write from the camera callback visible to the frame callback.
     */
    protected volatile boolean mIsNeedTakePic = false;

    /**
     * mIsTakingPic stays true until mOnReadBitmapListener finishes, so repeated shutter callbacks
     * in between request no extra read-backs.
     */
    public void takePic() {
        if (mIsTakingPic) {
            return;
        }
        mIsNeedTakePic = true;
        mIsTakingPic = true;
    }

    /**
     * The flag is cleared before the read starts, so the next frame does not read again while this
     * bitmap is being produced.
     */
    protected void takePicture(int texId, float[] mvpMatrix, float[] texMatrix, int w, int h) {
        if (!mIsNeedTakePic) {
            return;
        }
        mIsNeedTakePic = false;
        // The crop type set by showTakePreView decides how BitmapUtil crops the read-back image,
        // so the saved photo matches the chosen aspect ratio.
        BitmapUtil.glReadBitmap(texId, texMatrix, mvpMatrix, w, h, mOnReadBitmapListener, false,
                CameraConfig.Companion.getCropType());
    }


    /**
     * Collapses the focus view to zero bounds rather than changing its visibility, and hides the
     * exposure slider; it is posted 2 s after a touch or slider change.
     */
    private final Runnable mCameraFocusDismiss = new Runnable() {
        @Override
        public void run() {
            mCameraFocus.layout(0, 0, 0, 0);
            mLlLight.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Created during field initialisation, so it is bound to the looper of the thread building the
     * activity, the main thread.
     */
    private final Handler mMainHandler = new Handler();

    private volatile boolean mIsTakingPic = false;
    /**
     * Saves the bitmap under Constant.PHOTO_FILE_PATH at the configured quality. If saving throws,
     * the listener is told the user went back and the screen closes. With auto-save off, the file
     * is scanned into media, reported through onCameraSuccess, and the screen closes. With
     * auto-save on, the file is only scanned and the camera stays open for more shots.
     */
    protected BitmapUtil.OnReadBitmapListener mOnReadBitmapListener = new BitmapUtil.OnReadBitmapListener() {
        @Override
        public void onReadBitmapListener(Bitmap bitmap) {
            final String finalFilePath1;
            try {
                finalFilePath1 = MiscUtil.saveBitmap(bitmap, Constant.PHOTO_FILE_PATH, MiscUtil.getCurrentPhotoName(), CameraConfig.Companion.getImageQuality());
            } catch (Exception e) {
                Log.e(TAG, "saveBitmap failed", e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (cameraLister != null) {
                            cameraLister.onCameraBack();
                        }
                        finish();
                    }
                });
                return;
            }
            // A null path from saveBitmap leads to no broadcast and no callback in either branch;
            // the code only falls through to reset mIsTakingPic.
            if (!CameraConfig.Companion.getAutoSave()) {
                if (finalFilePath1 != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(finalFilePath1)));
                            sendBroadcast(scannerIntent);
                            if (cameraLister != null) {
                                cameraLister.onCameraSuccess(FUBaseActivity.this, finalFilePath1);
                            }
                            FUBaseActivity.this.finish();
                        }
                    });
                }
            } else if (finalFilePath1 != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(finalFilePath1)));
                        sendBroadcast(scannerIntent);
                    }
                });
            }
            // Reached only on the paths that do not throw; it lets takePic accept the next
            // request.
            mIsTakingPic = false;
        }
    };


    /**
     * Resizes the preview for crop type 0 to 4 and stores that type in CameraConfig. Target
     * heights use integer division before multiplying: with a width of 1080, type 1 gives 1080/3*4
     * = 1440, type 2 gives 1080, type 3 gives 1080/4*3 = 810 and type 4 gives 1080/9*16 = 1920. A
     * width of 1079 would give 359*4 = 1436 for type 1.
     */
    private void showTakePreView(int type) {
        // The container's current height in pixels, used as the animation's start height once
        // converted to dp.
        int viewWidth = layoutSurfaceView.getHeight();
        int top_height = 0;
        int viewHeight = 0;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutSurfaceView.getLayoutParams();
        ConstraintLayout.LayoutParams paramsBottom = (ConstraintLayout.LayoutParams) viewBottom.getLayoutParams();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layoutRoot);
        // bottom_height is the filler view's current height in dp, the start of its animation.
        // top_height, its end, stays 0 except for type 4.
        int bottom_height = DisplayUtil.px2dp(this, viewBottom.getHeight());
        switch (type) {
            case 0:
                // Full-screen type 0 uses the full screen height and white toolbar icons, because
                // the preview sits behind the toolbar; the other types switch back to the dark
                // icons.
                viewHeight = DisplayUtil.getScreenHeight(this);
                CameraConfig.Companion.setCropType(0);
                params.topMargin = 0;
                paramsBottom.height = 0;
                constraintSet.connect(layoutSurfaceView.getId(), ConstraintSet.TOP, layoutRoot.getId(), ConstraintSet.TOP);
                constraintSet.connect(layoutSurfaceView.getId(), ConstraintSet.BOTTOM, layoutRoot.getId(), ConstraintSet.BOTTOM);
                imgBack.setImageResource(R.drawable.back_white);
                imgTool.setImageResource(R.drawable.icon_fu_base_tool_white);
                imgSwitchCamera.setImageResource(R.drawable.camera_change_white);
                imgAlbum.setImageResource(R.drawable.icon_fu_base_album_white);
                break;
            case 1:
                viewHeight = DisplayUtil.getScreenWidth(this) / 3 * 4;
                CameraConfig.Companion.setCropType(1);
                params.topMargin = 0;
                paramsBottom.height = 0;
                constraintSet.connect(layoutSurfaceView.getId(), ConstraintSet.TOP, layoutRoot.getId(), ConstraintSet.TOP);
                constraintSet.connect(layoutSurfaceView.getId(), ConstraintSet.BOTTOM, layoutRoot.getId(), ConstraintSet.BOTTOM);
                imgBack.setImageResource(R.drawable.back);
                imgTool.setImageResource(R.drawable.icon_fu_base_tool);
                imgSwitchCamera.setImageResource(R.drawable.camera_change);
                imgAlbum.setImageResource(R.drawable.icon_fu_base_album);
                break;
            case 2:  //1:1
                viewHeight = DisplayUtil.getScreenWidth(this);
                CameraConfig.Companion.setCropType(2);
                params.topMargin = 0;
                paramsBottom.height = 0;
                constraintSet.connect(layoutSurfaceView.getId(), ConstraintSet.TOP, layoutRoot.getId(), ConstraintSet.TOP);
                constraintSet.connect(layoutSurfaceView.getId(), ConstraintSet.BOTTOM, layoutRoot.getId(), ConstraintSet.BOTTOM);
                imgBack.setImageResource(R.drawable.back);
                imgTool.setImageResource(R.drawable.icon_fu_base_tool);
                imgSwitchCamera.setImageResource(R.drawable.camera_change);
                imgAlbum.setImageResource(R.drawable.icon_fu_base_album);
                break;
            case 3:
                viewHeight = DisplayUtil.getScreenWidth(this) / 4 * 3;
                CameraConfig.Companion.setCropType(3);
                params.topMargin = 0;
                paramsBottom.height = 0;
                constraintSet.connect(layoutSurfaceView.getId(), ConstraintSet.TOP, layoutRoot.getId(), ConstraintSet.TOP);
                constraintSet.connect(layoutSurfaceView.getId(), ConstraintSet.BOTTOM, layoutRoot.getId(), ConstraintSet.BOTTOM);
                imgBack.setImageResource(R.drawable.back);
                imgTool.setImageResource(R.drawable.icon_fu_base_tool);
                imgSwitchCamera.setImageResource(R.drawable.camera_change);
                imgAlbum.setImageResource(R.drawable.icon_fu_base_album);
                break;
            case 4:
                viewHeight = DisplayUtil.getScreenWidth(this) / 9 * 16;
                CameraConfig.Companion.setCropType(4);
                // Type 4 places the preview below the top bar and gives the rest to the bottom
                // filler. Example: screen height 2340, top bar 160 and preview 1920 leave a 260 px
                // filler.
                params.topMargin = layoutTop.getHeight();
                paramsBottom.height = DisplayUtil.getScreenHeight(this) - layoutTop.getHeight() - viewHeight;
                top_height = DisplayUtil.px2dp(this, paramsBottom.height);
                constraintSet.clear(layoutRoot.getId());
                constraintSet.connect(layoutSurfaceView.getId(), ConstraintSet.TOP, layoutRoot.getId(), ConstraintSet.TOP);

                Log.e(TAG, "layoutTop.getHeight():" + layoutTop.getHeight());
                imgBack.setImageResource(R.drawable.back);
                imgTool.setImageResource(R.drawable.icon_fu_base_tool);
                imgSwitchCamera.setImageResource(R.drawable.camera_change);
                imgAlbum.setImageResource(R.drawable.icon_fu_base_album);
                break;
        }
        // The constraints are applied and both views are asked to lay out again before the
        // animations start from their current sizes.
        constraintSet.applyTo(layoutRoot);
        viewBottom.requestLayout();
        layoutSurfaceView.requestLayout();
        // ViewAnimator runs in dp() mode, so the pixel heights are converted first; the start and
        // end values must both be in dp.
        viewHeight = DisplayUtil.px2dp(this, viewHeight);
        viewWidth = DisplayUtil.px2dp(this, viewWidth);
        ViewAnimator.animate(viewBottom).dp().height(bottom_height, top_height).accelerate().duration(500).start();
        // The GL surface is hidden while the container height animates over 500 ms and shown again
        // when the animation stops.
        ViewAnimator.animate(layoutSurfaceView).dp().height(viewWidth, viewHeight).accelerate().duration(500)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        mGLSurfaceView.setVisibility(View.INVISIBLE);
                    }
                })
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        mGLSurfaceView.setVisibility(View.VISIBLE);
                    }
                }).start();
        // Updates the ratio icon to match the crop type just stored.
        refreshProportion();
    }

    /**
     * Opens the tool dialog. Its flash callback hides the navigation bar again, toggles the light
     * through Camera1Renderer, then sets the label text.
     */
    private void setTool() {
        DialogFuBaseCameraTool tool = new DialogFuBaseCameraTool(this, new DialogFuBaseCameraTool.OnClickLister() {
            @Override
            public void onFlash(TextView textView) {
                if (NavBarUtil.hasNavBar(FUBaseActivity.this)) {
                    NavBarUtil.hideBottomUIMenu(FUBaseActivity.this);
                }
                Camera1Renderer.turnLight(textView);
                textView.setText("闪光灯");
            }
        });
        tool.show();

    }

    /**
     * The dialog's item position is passed straight to showTakePreView as the crop type, so its
     * items must stay in the order 0 to 4.
     */
    private void setProportion() {
        new DialogFuBaseCameraProportion(this, new DialogFuBaseCameraProportion.OnClickLister() {
            @Override
            public void onItemClick(int pos) {
                showTakePreView(pos);
                if (NavBarUtil.hasNavBar(FUBaseActivity.this)) {
                    NavBarUtil.hideBottomUIMenu(FUBaseActivity.this);
                }
                refreshProportion();
            }
        }).show();
    }

    /**
     * Sets full screen, keeps the screen on and hides the navigation bar before building views.
     * initView must run before the private onCreate(), because that method uses the renderers
     * initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.fullScreen(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_fu_base);
        if (NavBarUtil.hasNavBar(this)) {
            NavBarUtil.hideBottomUIMenu(this);
        }
        // Marks the first-pictures flag in CameraConfig the first time this screen opens; later
        // launches leave it set.
        if (!CameraConfig.getFirstPictures())
            CameraConfig.setFirstPictures(true);

        initView();
        onCreate();
    }

    /**
     * Finds the views and sets their listeners, builds both renderers and the accelerometer, then
     * restores the saved aspect ratio once layout has happened. The camera renderer is built
     * before the front-camera orientation is read and the FU renderer is built from it.
     */
    private void initView() {
        imgTakeBtnLeft = findViewById(R.id.imgTakeBtnLeft);
        imgTakeBtnRight = findViewById(R.id.imgTakeBtnRight);

        layoutTop = findViewById(R.id.layoutTop);
        layoutLeft = findViewById(R.id.layoutLeft);
        mGLSurfaceView = findViewById(R.id.fu_base_gl_surface);
        imgCamera = findViewById(R.id.fu_base_take_pic);
        imgBottomCamera = findViewById(R.id.imgBottomCamera);
        imgTakeBack = findViewById(R.id.imgBottomTakeBack);
        mLlLight = (LinearLayout) findViewById(R.id.photograph_light_layout);
        mVerticalSeekBar = (VerticalSeekBar) findViewById(R.id.photograph_light_seek);
        mCameraFocus = (CameraFocus) findViewById(R.id.photograph_focus);
        douyinRecyclerView = findViewById(R.id.douyinRecyclerView);
        tvDelay = findViewById(R.id.tvDelay);
        tvDefault = findViewById(R.id.tvDefault);
        tvCustom = findViewById(R.id.tvCustom);
        tvNature = findViewById(R.id.tvNature);
        tvDelicacy = findViewById(R.id.tvDelicacy);
        tvCelebrity = findViewById(R.id.tvCelebrity);
        layoutSurfaceView = findViewById(R.id.layoutSurfaceView);
        layoutRoot = findViewById(R.id.layoutRoot);
        viewBottom = findViewById(R.id.viewBottom);
        viewTakeSuccess = findViewById(R.id.viewTakeSuccess);
        layoutBottom = findViewById(R.id.layoutBottom);
        layoutCameraBottom = findViewById(R.id.layoutCameraBottom);
        touchStateImageView = findViewById(R.id.iv_compare);

        imgBack = findViewById(R.id.fu_base_back);
        imgProportion = findViewById(R.id.fu_base_proportion);
        imgTool = findViewById(R.id.fu_base_tool);
        imgSwitchCamera = findViewById(R.id.fu_base_camera_change);
        imgAlbum = findViewById(R.id.fu_base_camera_album);

        imgBack.setOnClickListener(this);
        imgProportion.setOnClickListener(this);
        imgTool.setOnClickListener(this);
        imgSwitchCamera.setOnClickListener(this);
        imgAlbum.setOnClickListener(this);

        tvDelay.setOnClickListener(this);
        imgTakeBtnLeft.setOnClickListener(this);
        imgTakeBtnRight.setOnClickListener(this);
        tvDefault.setOnClickListener(this);
        tvCustom.setOnClickListener(this);
        tvNature.setOnClickListener(this);
        tvDelicacy.setOnClickListener(this);
        tvCelebrity.setOnClickListener(this);
        // The EGL client version must be set before setRenderer, which GLSurfaceView requires.
        mGLSurfaceView.setEGLContextClientVersion(GlUtil.getSupportGLVersion(this));
        mCameraRenderer = new Camera1Renderer(this, mGLSurfaceView, this);
        //取前置相机的方向
        mFrontCameraOrientation = CameraUtils.getFrontCameraOrientation();
        mFURenderer = initFURenderer();
        mGLSurfaceView.setRenderer(mCameraRenderer);
        // Set after setRenderer, as GLSurfaceView requires; frames are drawn only when
        // requestRender is called, not continuously.
        mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // Posted so layoutTop and the other views have been measured before their heights are
        // read. A saved crop type of 4 is restored as full-screen type 0.
        layoutTop.post(new Runnable() {
            @Override
            public void run() {
                showTakePreView(CameraConfig.Companion.getCropType() == 4 ? 0 : CameraConfig.Companion.getCropType());
            }
        });


        // Fills the filter strip from FilterEnum and registers this activity for page selection,
        // so swiping the strip calls onPageSelected.
        baseAdapter = new FuBaseAdapter(this, this);
        douyinRecyclerView.setAdapter(baseAdapter);
        baseAdapter.setData(FilterEnum.getFiltersByFilterSlinding());
        initLister();
    }

    /**
     * Picks the ratio icon for the current crop type: white variants for full-screen type 0, whose
     * toolbar sits over the preview, and dark variants for the others.
     */
    private void refreshProportion() {
        if (CameraConfig.Companion.getCropType() == 0) {
            Log.e(TAG, "显示全屏：" + CameraConfig.Companion.getCropType());
            switch (CameraConfig.Companion.getCropType()) {
                case 0:
                    imgProportion.setImageResource(R.drawable.icon_fu_base_ratio_default_white);
                    break;
                case 1:
                    imgProportion.setImageResource(R.drawable.icon_fu_base_ratio_3_4_white);
                    break;
                case 2:
                    imgProportion.setImageResource(R.drawable.icon_fu_base_ratio_1_1_white);
                    break;
                case 3:
                    imgProportion.setImageResource(R.drawable.icon_fu_base_ratio_4_3_white);
                    break;
                case 4:
                    imgProportion.setImageResource(R.drawable.icon_fu_base_ratio_9_16_white);
                    break;

            }
        } else {
            Log.e(TAG, "显示非全屏：" + CameraConfig.Companion.getCropType());
            switch (CameraConfig.Companion.getCropType()) {
                case 0:
                    imgProportion.setImageResource(R.drawable.icon_fu_base_ratio_default);
                    break;
                case 1:
                    imgProportion.setImageResource(R.drawable.icon_fu_base_ratio_3_4);
                    break;
                case 2:
                    imgProportion.setImageResource(R.drawable.icon_fu_base_ratio_1_1);
                    break;
                case 3:
                    imgProportion.setImageResource(R.drawable.icon_fu_base_ratio_4_3);
                    break;
                case 4:
                    imgProportion.setImageResource(R.drawable.icon_fu_base_ratio_9_16);
                    break;

            }
        }
    }

    /**
     * Steps back one level. From state 2, custom controls, it returns to the preset panel and sets
     * state 1. From any other state, it closes every panel and shows the shutter bar again.
     */
    public void showMainCamera() {
        if (touchIndex == 1) {
            touchIndex = 0;
            hideLayoutBottom();
            hideBeautyControlView();
            showCamera();
        } else if (touchIndex == 2) {
            touchIndex = 1;
            mBeautyControlViewFuBase.setShown(false);
            hideBeautyControlView();
            showLayoutLeft();
        } else if (touchIndex == 3) {
            touchIndex = 0;
            hideLayoutBottom();
            hideBeautyControlView();
            showCamera();
        } else {
            touchIndex = 0;
            hideLayoutBottom();
            hideBeautyControlView();
            showCamera();
        }
    }

    /**
     * Both shutter buttons share one capture path; the back arrow in the bottom panel steps back
     * through showMainCamera.
     */
    private void initLister() {
        imgCamera.setOnClickListener(view -> {
            takePicture();
        });
        imgBottomCamera.setOnClickListener(view -> {
            takePicture();
        });
        imgTakeBack.setOnClickListener(view -> {
            showMainCamera();
        });

        // Press and release on the compare button go to the beauty control view, which handles the
        // comparison itself.
        touchStateImageView.setOnTouchStateListener((view, event) -> mBeautyControlViewFuBase.touchStateImageView(view, event));
        // Touches on the filter strip are passed to onTouchEvent, so they also close panels and
        // can set focus.
        douyinRecyclerView.setOnTouchListener(event -> onTouchEvent(event));
        mVerticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The inverse of the scaling in onTouchEvent: progress 35 sets compensation 0.35.
                // Each change also restarts the 2 s hide timer, so the slider stays visible while
                // it is dragged.
                mCameraRenderer.setExposureCompensation(i / 100F);
                mMainHandler.removeCallbacks(mCameraFocusDismiss);
                mMainHandler.postDelayed(mCameraFocusDismiss, 2000L);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Logs a usage event, then captures at once when the configured delay is 0, or after a
     * countdown of that many seconds.
     */
    private void takePicture() {
        UMManager.onEvent("Use_Photograph");
        if (CameraConfig.Companion.getDelay() == 0) {
            showTakeSuccess();
            // The JPEG data is not used. takePic only marks the next rendered frame for read-back,
            // so the saved photo is the beautified texture. The preview is restarted because
            // Camera1 stops it after a picture is taken.
            Camera1Renderer.takePicture(((data, camera) -> {
                takePic();
                camera.startPreview();
            }));
        } else {
            tvDelay.setVisibility(View.VISIBLE);
            //开启倒计时
            if (this.downTimer != null) {
                downTimer.cancel();
                downTimer = null;
            }
            // Runs for the delay times 1000 ms and ticks each second. The label shows whole
            // seconds left plus one: 2400 ms shows 3 and 900 ms shows 1.
            downTimer = new CountDownTimer(CameraConfig.Companion.getDelay() * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    tvDelay.setText(String.valueOf(l / 1000 + 1));
                }

                @Override
                public void onFinish() {
                    // Cleared first, so the tvDelay tap and onDestroy no longer see a timer that
                    // has already finished.
                    downTimer = null;
                    tvDelay.setVisibility(View.GONE);
                    showTakeSuccess();
                    Camera1Renderer.takePicture(((data, camera) -> {
                        takePic();
                        camera.startPreview();
                    }));
                }
            }.start();

        }
    }

    /**
     * Shows the capture overlay for 50 ms as a flash cue, using a fresh Handler on the main
     * thread.
     */
    private void showTakeSuccess() {
        viewTakeSuccess.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewTakeSuccess.setVisibility(View.GONE);
            }
        }, 50);
    }

    /**
     * Shows the label of the newly selected filter page, hides the previous one, and applies the
     * filter through the beauty control view. The neighbouring items are then refreshed, and the
     * label is hidden 800 ms after the latest selection.
     */
    @Override
    public void onPageSelected(int position, FilterSlidingEntity filterEnum, View view) {
        //选中滤镜
        if (tvItem != null) {
            tvItem.setVisibility(View.GONE);
        }
        tvItem = view.findViewById(R.id.tvItem);
        tvItem.setVisibility(View.VISIBLE);
        ILog.e("显示:" + position);
        if (!filterEnum.value.contains("蜜桃") && !filterEnum.value.contains("粉嫩") && !filterEnum.value.contains("个性")) {
            filterEnum.value.contains("小清新");
        }
        mBeautyControlViewFuBase.selectFilter(filterEnum);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // At position 0 only the next item exists to refresh, and at the last position
                // only the previous one; in between, both neighbours are refreshed.
                if (position == 0) {
                    baseAdapter.notifyItemChanged(position + 1);
                } else if (baseAdapter.getItemCount() - 1 == position) {
                    baseAdapter.notifyItemChanged(position - 1);
                } else {
                    baseAdapter.notifyItemChanged(position + 1);
                    baseAdapter.notifyItemChanged(position - 1);
                }
            }
        });

        if (mMainHandler != null) {
            mMainHandler.removeCallbacks(mHideItem);
        }
        // The earlier hide is removed before a new one is posted, so quick swipes keep the newest
        // label on screen for the full 800 ms.
        mMainHandler.postDelayed(mHideItem, 800);
    }

    /**
     * The label currently shown; mHideItem hides whichever view it refers to when the delay ends.
     */
    private TextView tvItem = null;

    private final Runnable mHideItem = new Runnable() {
        @Override
        public void run() {
            tvItem.setVisibility(View.GONE);
        }
    };

    /**
     * Dispatches on the view id: toolbar actions, tapping the countdown to shoot at once, opening
     * the left or right panel, and the five beauty presets.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Tells the listener the user went back before closing, the same as the system back button
        // does.
        if (id == R.id.fu_base_back) {
            if (cameraLister != null) {
                cameraLister.onCameraBack();
            }
            finish();
        } else if (id == R.id.fu_base_proportion) {
            setProportion();
        } else if (id == R.id.fu_base_tool) {
            setTool();
        } else if (id == R.id.fu_base_camera_change) {
            mCameraRenderer.switchCamera();
        } else if (id == R.id.fu_base_camera_album) {
            if (cameraLister != null) {
                cameraLister.onCameraAlbum(this);
            }
        } else if (id == R.id.tvDelay) {
            if (downTimer != null) {
                downTimer.cancel();
                downTimer = null;
            }
            tvDelay.setVisibility(View.GONE);
            showTakeSuccess();
            Camera1Renderer.takePicture(new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    camera.startPreview();
                    takePic();
                }
            });
        } else if (id == R.id.imgTakeBtnLeft) {
            // Opens the preset panel in place of the shutter bar; showLayoutBottom highlights the
            // preset saved in CameraConfig.
            hideCamera();
            showLayoutBottom();
            showLayoutLeft();
            hideBeautyControlView();
            touchIndex = 1;
        } else if (id == R.id.imgTakeBtnRight) {
            // Opens the beauty controls on their right page directly; state 3 makes the next back
            // or tap close everything.
            hideCamera();
            showLayoutBottom();
            hideLayoutLeft();
            showBeautyControlView();
            mBeautyControlViewFuBase.showRight();
            touchIndex = 3;
        } else if (id == R.id.tvDefault) {
            CameraConfig.Companion.setRightIndex(0);
            mBeautyControlViewFuBase.clearConfig();
            showLayoutBottom();
        } else if (id == R.id.tvCustom) {
            CameraConfig.Companion.setRightIndex(1);
            hideLayoutLeft();
            showBeautyControlView();
            mBeautyControlViewFuBase.showLeft();
            // State 2 makes showMainCamera return to the preset panel instead of closing it.
            touchIndex = 2;
            showLayoutBottom();
        } else if (id == R.id.tvNature) {
            CameraConfig.Companion.setRightIndex(2);
            mBeautyControlViewFuBase.setLevel_1_Skin();
            showLayoutBottom();
        } else if (id == R.id.tvDelicacy) {
            CameraConfig.Companion.setRightIndex(3);
            mBeautyControlViewFuBase.setLevel_2_Skin();
            showLayoutBottom();
        } else if (id == R.id.tvCelebrity) {
            CameraConfig.Companion.setRightIndex(4);
            mBeautyControlViewFuBase.setLevel_3_Skin();
            showLayoutBottom();
        }
    }

    /**
     * The compare button belongs to the left panel, so it is hidden and shown together with it.
     */
    private void hideLayoutLeft() {
        layoutLeft.setVisibility(View.GONE);
        touchStateImageView.setVisibility(View.GONE);
    }

    private void showLayoutLeft() {
        layoutLeft.setVisibility(View.VISIBLE);
        touchStateImageView.setVisibility(View.VISIBLE);
    }

    private void hideBeautyControlView() {
        // The control view's own closing animation is started before the view is set to GONE.
        mBeautyControlViewFuBase.hideBottomLayoutAnimator();
        mBeautyControlViewFuBase.setVisibility(View.GONE);
    }

    private void showBeautyControlView() {
        mBeautyControlViewFuBase.setVisibility(View.VISIBLE);
    }

    private void hideLayoutBottom() {
        layoutBottom.setVisibility(View.GONE);
    }


    /**
     * Resets all five preset buttons to the normal icon and grey text, then highlights the saved
     * index and applies its preset again. Any index outside 1 to 4 is treated as the default and
     * clears the beauty settings.
     */
    private void showLayoutBottom() {
        layoutBottom.setVisibility(View.VISIBLE);
        setDrawableTop(R.drawable.icon_left_bottom_1, tvDefault, getResources().getColor(R.color.Color_666666));
        setDrawableTop(R.drawable.icon_left_bottom_2, tvCustom, getResources().getColor(R.color.Color_666666));
        setDrawableTop(R.drawable.icon_left_bottom_3, tvNature, getResources().getColor(R.color.Color_666666));
        setDrawableTop(R.drawable.icon_left_bottom_4, tvDelicacy, getResources().getColor(R.color.Color_666666));
        setDrawableTop(R.drawable.icon_left_bottom_5, tvCelebrity, getResources().getColor(R.color.Color_666666));

        switch (CameraConfig.Companion.getRightIndex()) {
            default:
                mBeautyControlViewFuBase.clearConfig();
                setDrawableTop(R.drawable.icon_left_bottom_1_true, tvDefault, getResources().getColor(R.color.Color_FFAEB9));
                break;
            case 1:
                setDrawableTop(R.drawable.icon_left_bottom_2_true, tvCustom, getResources().getColor(R.color.Color_FFAEB9));
                break;
            case 2:
                mBeautyControlViewFuBase.setLevel_1_Skin();
                setDrawableTop(R.drawable.icon_left_bottom_3_true, tvNature, getResources().getColor(R.color.Color_FFAEB9));
                break;
            case 3:
                mBeautyControlViewFuBase.setLevel_2_Skin();
                setDrawableTop(R.drawable.icon_left_bottom_4_true, tvDelicacy, getResources().getColor(R.color.Color_FFAEB9));
                break;
            case 4:
                mBeautyControlViewFuBase.setLevel_3_Skin();
                setDrawableTop(R.drawable.icon_left_bottom_5_true, tvCelebrity, getResources().getColor(R.color.Color_FFAEB9));
                break;
        }
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables draws with the
     * bounds the drawable already has.
     */
    public void setDrawableTop(int resourse, TextView textView, int color) {
        Drawable img = getResources().getDrawable(resourse);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        textView.setCompoundDrawables(null, img, null, null);
        textView.setTextColor(color);
    }

    /**
     * Shows the bar with the shutter controls; the panels hide it while they are open.
     */
    private void showCamera() {
        layoutCameraBottom.setVisibility(View.VISIBLE);
    }

    private void hideCamera() {
        layoutCameraBottom.setVisibility(View.GONE);
    }

    /**
     * Resets the configuration to defaults on every call, so text and dimensions use the default
     * font scale and locale. It also covers the dimension lookups in onTouchEvent and the
     * drawables in setDrawableTop.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Tells the listener before the default back handling closes the screen, the same as the back
     * button in the toolbar.
     */
    @Override
    public void onBackPressed() {
        if (cameraLister != null) {
            cameraLister.onCameraBack();
        }
        super.onBackPressed();
    }

    /**
     * Callbacks for the screen's results: the album button, leaving without a photo, and a saved
     * photo with its file path. Each Activity argument is this screen, so the receiver can open
     * something from it or close it.
     */
    public interface CameraLister {
        void onCameraAlbum(Activity baseAdapter);

        void onCameraBack();

        void onCameraSuccess(Activity baseAdapter, String path);
    }
}
