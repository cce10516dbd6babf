package com.faceunity.fulivedemo.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.faceunity.OnFUControlListener;
import com.faceunity.fulivedemo.config.CameraConfig;
import com.faceunity.fulivedemo.entity.BeautyParam;

/**
 * Beauty panel of the camera screen. showLeft opens the user's own ("custom") beauty settings,
 * showRight the filters. The presets (默认, 自然, 精致, 明星) are applied by clearConfig and
 * setLevel_1/2/3_Skin; which one is in effect is CameraConfig.rightIndex (0 默认, 1 custom,
 * 2 to 4 the presets). Custom levels are kept across launches.
 */
public class BeautyControlViewFuBase extends BeautyControlBase {

    private static final String PREFS_NAME = "fu_beauty_custom";
    private static final long HIDE_DURATION_MS = 200;

    /** True while one of the two panels (settings or filters) is open. */
    private boolean mPanelShown;

    public BeautyControlViewFuBase(Context context) {
        this(context, null);
    }

    public BeautyControlViewFuBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyControlViewFuBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr,
                new BeautySettings(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)));
    }

    /**
     * Sets the renderer and hands it the settings of the preset in CameraConfig.rightIndex (any
     * value other than 1 to 4 means 默认) and the current filter.
     */
    @Override
    public void setOnFUControlListener(OnFUControlListener listener) {
        useConfiguredPreset();
        super.setOnFUControlListener(listener);
    }

    /** Opens the custom beauty settings; when custom is the chosen preset, its levels take effect. */
    public void showLeft() {
        if (CameraConfig.Companion.getRightIndex() == 1) {
            mSettings.useCustom();
            mSettings.applyTo(mOnFUControlListener);
        }
        showParams(BeautyParam.values());
        openPanel();
    }

    /** Opens the filter list. */
    public void showRight() {
        showFilters();
        openPanel();
    }

    /** Marks the panel open or closed; closing hides its content at once. */
    public void setShown(boolean shown) {
        mPanelShown = shown;
        mBottomView.animate().cancel();
        mBottomView.setTranslationY(0);
        mBottomView.setVisibility(shown ? VISIBLE : GONE);
    }

    /** True while a panel is open. */
    public boolean isPanelShown() {
        return mPanelShown;
    }

    /** Slides the open panel's content down out of sight, then hides it. */
    public void hideBottomLayoutAnimator() {
        if (!mPanelShown) {
            return;
        }
        mPanelShown = false;
        mBottomView.animate().cancel();
        int height = mBottomView.getHeight();
        if (height == 0 || getVisibility() != VISIBLE) {
            mBottomView.setVisibility(GONE);
            return;
        }
        mBottomView.animate().translationY(height).setDuration(HIDE_DURATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                mBottomView.setVisibility(GONE);
                mBottomView.setTranslationY(0);
            }
        }).start();
    }

    /** 默认: the default levels take effect. */
    public void clearConfig() {
        mSettings.useDefaults();
        applyAndRefresh();
    }

    /** 自然: preset 1 takes effect. */
    public void setLevel_1_Skin() {
        mSettings.usePreset(1);
        applyAndRefresh();
    }

    /** 精致: preset 2 takes effect. */
    public void setLevel_2_Skin() {
        mSettings.usePreset(2);
        applyAndRefresh();
    }

    /** 明星: preset 3 takes effect. */
    public void setLevel_3_Skin() {
        mSettings.usePreset(3);
        applyAndRefresh();
    }

    /**
     * Hold-to-compare: while view is pressed every effect is off, on release the settings come
     * back. Returns true to receive the whole gesture.
     */
    public boolean touchStateImageView(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.7f);
                BeautySettings.applyNothing(mOnFUControlListener);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                mSettings.applyTo(mOnFUControlListener);
                break;
            default:
                break;
        }
        return true;
    }

    private void openPanel() {
        mBottomView.animate().cancel();
        mBottomView.setTranslationY(0);
        mBottomView.setVisibility(VISIBLE);
        mPanelShown = true;
    }

    private void applyAndRefresh() {
        mSettings.applyTo(mOnFUControlListener);
        refreshSeekBar();
    }

    private void useConfiguredPreset() {
        int index = CameraConfig.Companion.getRightIndex();
        if (index == 1) {
            mSettings.useCustom();
        } else if (index >= 2 && index <= 4) {
            mSettings.usePreset(index - 1);
        } else {
            mSettings.useDefaults();
        }
    }
}
