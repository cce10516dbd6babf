package com.faceunity.fulivedemo.ui.control;

import android.content.SharedPreferences;

import com.faceunity.OnFUControlListener;
import com.faceunity.fulivedemo.entity.BeautyParam;
import com.faceunity.fulivedemo.entity.FilterEnum;

/**
 * The beauty levels and filter in effect, plus the user's own ("custom") levels, which are kept
 * in a SharedPreferences file when one is given and only in memory otherwise.
 */
final class BeautySettings {

    private static final String KEY_PREFIX = "custom_";
    /** The renderer takes blur (磨皮) from 0 to 6; the panels use 0 to 1 for every setting. */
    private static final float BLUR_SCALE = 6f;

    private final SharedPreferences mStore;
    private final float[] mLevels = new float[BeautyParam.values().length];
    private final float[] mCustom = new float[BeautyParam.values().length];
    private String mFilterName = FilterEnum.ORIGIN.getFilterName();
    private float mFilterLevel = FilterEnum.DEFAULT_LEVEL;

    /** Starts with the default levels in effect; custom levels come from store when given. */
    BeautySettings(SharedPreferences store) {
        mStore = store;
        for (BeautyParam param : BeautyParam.values()) {
            float level = param.getDefaultLevel();
            if (store != null) {
                level = store.getFloat(KEY_PREFIX + param.name(), level);
            }
            mCustom[param.ordinal()] = level;
            mLevels[param.ordinal()] = param.getDefaultLevel();
        }
    }

    float getLevel(BeautyParam param) {
        return mLevels[param.ordinal()];
    }

    /** A user's edit: puts the level in effect and makes it the custom level of param. */
    void setLevel(BeautyParam param, float level) {
        mLevels[param.ordinal()] = level;
        mCustom[param.ordinal()] = level;
        if (mStore != null) {
            mStore.edit().putFloat(KEY_PREFIX + param.name(), level).apply();
        }
    }

    void useDefaults() {
        for (BeautyParam param : BeautyParam.values()) {
            mLevels[param.ordinal()] = param.getDefaultLevel();
        }
    }

    /** preset 1, 2 or 3 (自然, 精致, 明星). */
    void usePreset(int preset) {
        for (BeautyParam param : BeautyParam.values()) {
            mLevels[param.ordinal()] = param.getPresetLevel(preset);
        }
    }

    void useCustom() {
        System.arraycopy(mCustom, 0, mLevels, 0, mLevels.length);
    }

    String getFilterName() {
        return mFilterName;
    }

    void setFilterName(String filterName) {
        mFilterName = filterName;
    }

    float getFilterLevel() {
        return mFilterLevel;
    }

    void setFilterLevel(float level) {
        mFilterLevel = level;
    }

    /** Hands every level and the filter to listener; a null listener is ignored. */
    void applyTo(OnFUControlListener listener) {
        if (listener == null) {
            return;
        }
        for (BeautyParam param : BeautyParam.values()) {
            send(listener, param, mLevels[param.ordinal()]);
        }
        listener.onFilterNameSelected(mFilterName);
        listener.onFilterLevelSelected(mFilterLevel);
    }

    /** Turns every effect off in listener (for before/after comparison); settings are kept. */
    static void applyNothing(OnFUControlListener listener) {
        if (listener == null) {
            return;
        }
        for (BeautyParam param : BeautyParam.values()) {
            send(listener, param, 0f);
        }
        listener.onFilterNameSelected(FilterEnum.ORIGIN.getFilterName());
    }

    static void send(OnFUControlListener listener, BeautyParam param, float level) {
        switch (param) {
            case BLUR:
                listener.onBlurLevelSelected(level * BLUR_SCALE);
                break;
            case COLOR:
                listener.onColorLevelSelected(level);
                break;
            case RED:
                listener.onRedLevelSelected(level);
                break;
            case EYE_ENLARGE:
                listener.onEyeEnlargeSelected(level);
                break;
            case CHEEK_THINNING:
                listener.onCheekThinningSelected(level);
                break;
        }
    }
}
