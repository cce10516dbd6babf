/*
 * Shows a photo from a file path on a GL surface, runs each drawn frame through the beauty
 * renderer and saves the processed result. onCreate builds the PhotoRenderer, which calls this
 * activity back on the GL thread (onSurfaceCreated, onDrawFrame, onSurfaceDestroy), and the
 * FURenderer that those callbacks forward to. takePic on the UI thread sets flags that the next
 * onDrawFrame consumes through checkPic, which reads the texture, saves it, reports the path to
 * the static listener and finishes. Accelerometer readings steer the tracking orientation, and the
 * toggle button animates the beauty panel open or closed.
 */
package com.faceunity.fulivedemo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dq.ad.UMManager;
import com.faceunity.FURenderer;
import com.faceunity.fulivedemo.R;
import com.faceunity.fulivedemo.config.CameraConfig;
import com.faceunity.fulivedemo.renderer.BaseCameraRenderer;
import com.faceunity.fulivedemo.renderer.PhotoRenderer;
import com.faceunity.fulivedemo.ui.control.BeautyControlViewShowPhoto;
import com.faceunity.fulivedemo.utils.ToastUtil;
import com.faceunity.gles.core.GlUtil;
import com.faceunity.utils.BitmapUtil;
import com.faceunity.utils.Constant;
import com.faceunity.utils.MiscUtil;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;

import java.io.File;

public class ShowPhotoActivity extends AppCompatActivity implements PhotoRenderer.OnRendererStatusListener, FURenderer.OnTrackingStatusChangedListener, SensorEventListener {

    public static final String TAG = ShowPhotoActivity.class.getSimpleName();
    public static final String FILE_PATH = "filepath";
    private FURenderer mFURenderer;
    private TextView mTvTrackStatus; // Face or body tracked status.
    private TextView mEffectDescription; // Effect description.
    /**
     * Written on the UI thread and read on the GL thread, hence volatile; mTakePicing blocks
     * repeat taps until a save attempt ends, while mIsNeedTakePic is a one-shot request consumed
     * by the next drawn frame.
     */
    private volatile boolean mTakePicing = false;
    private volatile boolean mIsNeedTakePic = false;

    private SensorManager mSensorManager;
    private Sensor mSensor;

    // Landmarks data
    private float[] mLandmarksData;
    private PhotoRenderer mPhotoRenderer;
    private ImageView mSaveImageView;   // 截图按钮

    private BeautyControlViewShowPhoto mBeautyControlView;
    private FrameLayout layoutAd;

    private String filePath;
    // 是否显示美颜
    private ImageView imgShowBeautyControlView;
    /**
     * Panel height in dp, used as the start or end value of the collapse and expand animations.
     */
    private int beautyControlHeight = 180;
    private boolean isShowBeautyControlView = true;

    /**
     * Static, so it is shared by every instance and outlives the activity that used it; it is read
     * only when a capture completes.
     */
    private static OnEditLister lister;

    /**
     * Starts this activity with the path as an intent extra; the listener goes into the static
     * field rather than the intent because it is not a parcelable value.
     */
    public static void startAct(Activity context, String filePath, OnEditLister lister) {
        Intent intent = new Intent(context, ShowPhotoActivity.class);
        intent.putExtra(FILE_PATH, filePath);
        context.startActivity(intent);
        ShowPhotoActivity.lister = lister;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_show_photo);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        filePath = getIntent().getStringExtra(FILE_PATH);
        // With no path there is nothing to show, so the activity backs out and returns before any
        // renderer or view is set up.
        if (TextUtils.isEmpty(filePath)) {
            onBackPressed();
            return;
        }
        GLSurfaceView glSurfaceView = findViewById(R.id.show_gl_surface);
        glSurfaceView.setEGLContextClientVersion(GlUtil.getSupportGLVersion(this));
        mPhotoRenderer = new PhotoRenderer(filePath, glSurfaceView, this);
        glSurfaceView.setRenderer(mPhotoRenderer);
        // Frames are drawn only when a render is requested, not continuously, which suits a still
        // photo.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // One face and one human are tracked, the input orientation is 0 and the back-camera
        // facing is used; this activity receives tracking-status changes.
        mFURenderer = new FURenderer.Builder(this)
                .maxFaces(1)
                .maxHumans(1)
                .setExternalInputType(0)
                .inputImageOrientation(0)
                .setLoadAiHumanProcessor(false)
                .setNeedBeautyHair(false)
                .setNeedBodySlim(true)
                .setNeedFaceBeauty(true)
                .setCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setOnTrackingStatusChangedListener(this)
                .build();
        // Room for 75 landmark points, an x and a y for each.
        mLandmarksData = new float[150]; // 75 * 2

        mTvTrackStatus = findViewById(R.id.fu_base_is_tracking_text);
        mEffectDescription = findViewById(R.id.fu_base_effect_description);
        mSaveImageView = findViewById(R.id.show_save_btn);
        mBeautyControlView = findViewById(R.id.fu_beauty_control);
        mBeautyControlView.setOnFUControlListener(mFURenderer);
        layoutAd = findViewById(R.id.layoutAd);
        imgShowBeautyControlView = findViewById(R.id.imgShowBeautyControlView);
        // The icon reflects the current panel state; the panel starts shown.
        imgShowBeautyControlView.setImageResource(isShowBeautyControlView ? R.drawable.icon_xia : R.drawable.icon_shang);
        imgShowBeautyControlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowBeautyControlView) {
                    imgShowBeautyControlView.setImageResource(R.drawable.icon_shang);
                    // Collapses the panel from beautyControlHeight dp to 0 over 300 ms, then sets
                    // it GONE so it stops taking layout space.
                    ViewAnimator.animate(mBeautyControlView.getmBottomView()).dp().height(beautyControlHeight, 0).accelerate().duration(300).onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            mBeautyControlView.getmBottomView().setVisibility(View.GONE);
                        }
                    }).start();
                } else {
                    imgShowBeautyControlView.setImageResource(R.drawable.icon_xia);
                    // Expands the panel back to beautyControlHeight dp; it is made VISIBLE 50 ms
                    // after the animation starts.
                    ViewAnimator.animate(mBeautyControlView.getmBottomView()).dp().height(0, beautyControlHeight).accelerate().duration(300).onStart(new AnimationListener.Start() {
                        @Override
                        public void onStart() {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBeautyControlView.getmBottomView().setVisibility(View.VISIBLE);
                                }
                            }, 50);

                        }
                    }).start();
                }
                // The flag flips at once, not when the animation ends, so a second quick tap
                // starts the opposite animation.
                isShowBeautyControlView = !isShowBeautyControlView;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The renderer is created on resume and destroyed on pause, so its resources exist only
        // while the activity is in the foreground.
        mPhotoRenderer.onCreate();
        if (mBeautyControlView != null) {
            mBeautyControlView.onResume();
        }
        // Paired with unregisterListener in onPause so no readings arrive while paused.
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPhotoRenderer.onDestroy();
        mSensorManager.unregisterListener(this);
    }

    /**
     * May be called off the UI thread, so the toast and the delayed back press (1500 ms, enough
     * for the toast to be read) are posted to it.
     */
    @Override
    public void onLoadPhotoError(String info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.makeFineToast(ShowPhotoActivity.this, info, R.drawable.icon_fail).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 1500);
            }
        });
    }

    @Override
    public void onSurfaceCreated() {
        mFURenderer.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(int width, int height) {

    }

    @Override
    public int onDrawFrame(int texId, int w, int h) {

        int newTex = mFURenderer.onDrawFrame(texId, w, h);

        // 拍照
        checkPic(newTex, w, h);

        // 如果设置绘制人脸特征点,开始处理人脸信息
        if (BaseCameraRenderer.ENABLE_DRAW_LANDMARKS) {
            // Copies face 0's landmarks into the shared array, which is then handed to the photo
            // renderer to draw.
            mFURenderer.getLandmarksData(0, mLandmarksData);
            mPhotoRenderer.setLandmarksData(mLandmarksData);
        }
        return newTex;
    }

    @Override
    public void onSurfaceDestroy() {
        mFURenderer.onSurfaceDestroyed();
    }

    @Override
    public void onTrackStatusChanged(int type, final int status) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTvTrackStatus.setVisibility(status > 0 ? View.INVISIBLE : View.VISIBLE);
                if (status > 0) {
                    return;
                }
                int resId = 0;
                if (type == 1024) {
                    resId = R.string.fu_base_is_tracking_text;
                } else if (type == 16384) {
                    resId = R.string.toast_not_detect_body;
                }
                if (resId > 0)
                    mTvTrackStatus.setText(resId);
            }
        });
    }


    /**
     * Handler for view clicks: the back view leaves and the save button requests a capture.
     */
    public void onClick(View view) {
        // R ids are not constants in a library module: if/else instead of switch.
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.show_save_btn) {
            takePic();
        }
    }

    /**
     * The analytics event is logged on every tap, including taps ignored while a capture is in
     * progress; the actual read waits for the next onDrawFrame on the GL thread.
     */
    public void takePic() {
        UMManager.onEvent("Use_PortraitBeauty");
        if (mTakePicing) return;
        mIsNeedTakePic = true;
        mTakePicing = true;
    }

    /**
     * The request flag is cleared before reading so each request reads at most one frame; the
     * bitmap is read with the photo renderer's matrix and 90° rotation, saved under
     * PHOTO_FILE_PATH at the configured quality, and on success the media scanner is told, the
     * listener gets the path and the activity finishes.
     */
    public void checkPic(int tex, int w, int h) {
        if (!mIsNeedTakePic) {
            return;
        }
        mIsNeedTakePic = false;
        BitmapUtil.glReadBitmap(tex, PhotoRenderer.IMG_DATA_MATRIX, PhotoRenderer.ROTATE_90, w, h, new BitmapUtil.OnReadBitmapListener() {
            @Override
            public void onReadBitmapListener(final Bitmap bmp) {
                //保存
                final String filePath = MiscUtil.saveBitmap(bmp, Constant.PHOTO_FILE_PATH,
                        MiscUtil.getCurrentPhotoName(), CameraConfig.Companion.getImageQuality());
                Log.d(TAG, "onReadBitmapListener: filePath: " + filePath);
                if (filePath != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //扫描刷新相册
                            final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath)));
                            sendBroadcast(intent);

                            if (lister != null) {
                                lister.onSuccess(ShowPhotoActivity.this, filePath);
                            }
                            finish();
                        }
                    });
                }
                // Cleared whether or not the save returned a path, so a failed save lets the user
                // tap again.
                mTakePicing = false;
            }
        }, false);
    }

    /**
     * @param stringResourceId 特效描述
     * @param duration         显示时长
     */
    @SuppressLint("SetTextI18n")
    protected void showDescription(int stringResourceId, int duration) {
        if (stringResourceId == 0)
            return;
        // Cancels any pending hide so a new description stays for its full duration instead of
        // vanishing on an older timer.
        mEffectDescription.removeCallbacks(effectDescriptionHide); //移除隐藏特效描述 Runnable
        mEffectDescription.setVisibility(View.VISIBLE);
        mEffectDescription.setText(stringResourceId);
        mEffectDescription.postDelayed(effectDescriptionHide, duration);  //延迟隐藏特效描述
    }

    // 隐藏特效描述 Runnable
    private Runnable effectDescriptionHide = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            mEffectDescription.setText("");
            mEffectDescription.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Both x and y at or under 3 in magnitude (device near flat) leaves the orientation unchanged;
     * otherwise the dominant axis decides, e.g. x=8, y=2 gives 0, x=-8 gives 180, x=1, y=-9 gives
     * 270.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        if (sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (Math.abs(x) <= 3 && Math.abs(y) <= 3) {
            return;
        }
        if (Math.abs(x) > Math.abs(y)) {
            mFURenderer.setTrackOrientation(x > 0 ? 0 : 180);
        } else {
            mFURenderer.setTrackOrientation(y > 0 ? 90 : 270);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Each call resets the configuration to defaults before returning it, so font scale stays at
     * default whatever the system setting; other configuration fields are reset too.
     */
    @Override
    public Resources getResources() { //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Receives the finishing activity and the path of the saved photo.
     */
    public interface OnEditLister {
        void onSuccess(Activity activity, String filePath);
    }

}
