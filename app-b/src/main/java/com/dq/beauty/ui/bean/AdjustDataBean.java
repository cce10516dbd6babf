/*
 * Maps one adjust-screen slider to a GPUImage filter. setPosition stores the slider position and
 * at once turns it into value, using the formula its title picks. getFilter later wraps that value
 * in the filter the same title picks, so the two switches must stay in step. A title matching none
 * of the six constants leaves value at 0 and makes getFilter return null. Java's string switch
 * compares with equals, and a null title throws NullPointerException, which already happens in the
 * constructor.
 */
package com.dq.beauty.ui.bean;

import com.dq.app.R;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * One adjustment of the adjust screen: its icons (plain, selected), its slider position (0-100,
 * 50 = unchanged) and the GPUImage filter that position gives.
 */
public class AdjustDataBean {
    public static final String EXPOSURE = "曝光";
    public static final String BRIGHTNESS = "亮度";
    public static final String CONTRAST = "对比度";
    public static final String SATURATION = "饱和度";
    public static final String SHADOW = "阴影";
    public static final String SHARPNESS = "锐度";

    private final String title;
    private final int idRes;
    private final int idResSet;
    private boolean isCheck;
    /**
     * The field starts at 50, and the constructor sets 50 again through setPosition, which also
     * computes value.
     */
    private int position = 50;
    /**
     * Only setPosition writes this, so it always matches the current position.
     */
    private float value;

    public AdjustDataBean(String title, int idRes, int idResSet, boolean isCheck) {
        this.title = title;
        this.idRes = idRes;
        this.idResSet = idResSet;
        this.isCheck = isCheck;
        // At 50, d is 0, so value becomes the neutral number for the title: 1 for contrast and
        // saturation, 0 for the rest.
        setPosition(50);
    }

    public String getTitle() {
        return title;
    }

    public int getIdRes() {
        return idRes;
    }

    public int getIdResSet() {
        return idResSet;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getPosition() {
        return position;
    }

    /** Moves the slider; the distance from the middle (-1..1) scales the filter's strength. */
    public void setPosition(int position) {
        this.position = position;
        // Example: position 75 gives d = 0.5, so exposure 1.0, contrast 1.4 and saturation 1.5.
        // Positions are not clamped: 150 gives d = 2 and values beyond the ranges noted below.
        float d = (position - 50) / 50f;
        switch (title) {
            case EXPOSURE:
                value = 2f * d;            // -2..2 stops
                break;
            case BRIGHTNESS:
                value = 0.5f * d;          // -0.5..0.5
                break;
            case CONTRAST:
                value = 1f + 0.8f * d;     // 0.2..1.8
                break;
            case SATURATION:
                value = 1f + d;            // 0..2
                break;
            case SHADOW:
                // Below the middle d is negative and is cut to 0, so every position from 0 to 50
                // gives 0.
                value = Math.max(0f, d);   // lifts shadows 0..1
                break;
            case SHARPNESS:
                value = 4f * d;            // -4..4
                break;
        }
    }

    /** The filter for the current position, or null when the slider is in the middle. */
    public GPUImageFilter getFilter() {
        // This tests position rather than value, so for shadow a position below 50 still builds a
        // filter, with value 0.
        if (position == 50) {
            return null;
        }
        switch (title) {
            case EXPOSURE:
                return new GPUImageExposureFilter(value);
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(value);
            case CONTRAST:
                return new GPUImageContrastFilter(value);
            case SATURATION:
                return new GPUImageSaturationFilter(value);
            case SHADOW:
                // The second argument is the highlights amount and stays at 1; only shadows follow
                // the slider.
                return new GPUImageHighlightShadowFilter(value, 1f);
            case SHARPNESS:
                return new GPUImageSharpenFilter(value);
            default:
                return null;
        }
    }

    /** The adjustments in screen order, the first one selected. */
    public static List<AdjustDataBean> getList() {
        List<AdjustDataBean> list = new ArrayList<>();
        // Only exposure starts checked.
        list.add(new AdjustDataBean(EXPOSURE, R.mipmap.baoguang, R.mipmap.baoguang_set, true));
        list.add(new AdjustDataBean(BRIGHTNESS, R.mipmap.liangdi, R.mipmap.liangdu_set, false));
        list.add(new AdjustDataBean(CONTRAST, R.mipmap.duibidu, R.mipmap.duibidu_set, false));
        list.add(new AdjustDataBean(SATURATION, R.mipmap.baohedu, R.mipmap.baohedu_set, false));
        list.add(new AdjustDataBean(SHADOW, R.mipmap.yinying, R.mipmap.yinying_set, false));
        list.add(new AdjustDataBean(SHARPNESS, R.mipmap.ruidu, R.mipmap.ruidu_set, false));
        return list;
    }
}
