/*
 * Models one image-adjustment control: a title, an icon, a selected-state icon, a checked flag, a
 * slider position and the numeric value that drives a GPUImage filter. A slider position centred
 * at 50 goes into setPosition, which scales its distance from 50 into the range the title's filter
 * expects. getFilter then builds a new filter from that value. The title picks the branch in the
 * constructor, setPosition and getFilter, and a null title makes these String switches throw
 * NullPointerException. getList supplies the six controls in display order, with the first
 * checked.
 */
package com.example.beautycameraproject.ui.bean;

import android.util.Log;

import com.mdj.myzpsq.R;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

public class AdjustDataBean {
    private static final String BAO_GUANG = "曝光";
    private static final String SE_DIAO = "色调";
    private static final String DAN_SE = "单色";
    private static final String YIN_YING = "阴影";
    private static final String RUI_DU = "锐度";
    private static final String LIANG_DU = "亮度";
    private static final String RI_GUANG_YU = "日光浴";
    private static final String DUI_BI_DU = "对比度";
    private static final String BAO_HE_DU = "饱和度";

    private String title;
    private int idRes;
    private int idResSet;
    private boolean isCheck;
    /**
     * Slider midpoint. setPosition treats 50 as neutral and measures the distance from it.
     */
    private int position = 50;
    private float value;

    public AdjustDataBean(String title, int idRes,int idResSet, boolean isCheck) {
        this.title = title;
        this.idRes = idRes;
        this.isCheck = isCheck;
        this.idResSet = idResSet;
        // Seeds value with what setPosition(50) would give for the same title: 1.0 for DUI_BI_DU
        // and BAO_HE_DU, and 0.0 for the second group. A new bean and one reset to 50 therefore
        // agree. Titles with no case keep the field default of 0.0.
        switch (title){
            case DUI_BI_DU:
            case BAO_HE_DU:
                Log.d("Tag","22222");
                this.value = 1.0f;
                break;
            case BAO_GUANG:
            case LIANG_DU:
            case YIN_YING:
            case DAN_SE:
            case RUI_DU:
                Log.d("Tag","1111111111");
                this.value = 0.0f;
                break;
        }
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    /**
     * Builds a fresh filter on each call from the current value. Titles without a case here, such
     * as DAN_SE, get null, so callers must check before applying the result.
     */
    public GPUImageFilter getFilter(){
        switch(getTitle()){
            case BAO_GUANG:
                return new GPUImageExposureFilter(getValue());
            case LIANG_DU:
                return new GPUImageBrightnessFilter(getValue());
            case DUI_BI_DU:
                return new GPUImageContrastFilter(getValue());
            case BAO_HE_DU:
                return new GPUImageSaturationFilter(getValue());
            case YIN_YING:
                // The value goes in as the first argument, with the second held at 1.0f.
                return new GPUImageHighlightShadowFilter(getValue(),1.0f);
            case RUI_DU:
                return new GPUImageSharpenFilter(getValue());
            default:
                return null;
        }
    }

    public int getIdResSet() {
        return idResSet;
    }

    public void setIdResSet(int idResSet) {
        this.idResSet = idResSet;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIdRes() {
        return idRes;
    }

    public void setIdRes(int idRes) {
        this.idRes = idRes;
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

    /**
     * Here min = position - 50 and multiple = |min| / 50, so 0 and 100 both give 1.0, and 75 gives
     * 0.5. For BAO_GUANG, 75 sets 5.0 and 25 sets -5.0. For LIANG_DU, the same positions give 0.5
     * and -0.5.
     */
    public void setPosition(int position) {
        this.position = position;
        float min = position - 50;
        float multiple = Math.abs(min)/50;
        switch (getTitle()){
            case BAO_GUANG:
                if (min == 0) {
                    setValue(0.0f * multiple);
                }else if(min > 0){
                    setValue(10.0f * multiple);
                }else{
                    setValue(-10.0f * multiple);
                }
                break;
            case LIANG_DU:
                if (min == 0) {
                    setValue(0.0f * multiple);
                }else if(min > 0){
                    setValue(1.0f * multiple);
                }else{
                    setValue(-1.0f * multiple);
                }
                break;
            // Only the distance counts here, not the sign. Both 75 and 25 give 4.0 * 0.5 = 2.0,
            // while exactly 50 gives 1.0.
            case DUI_BI_DU:
                if(min ==0){
                    setValue(1.0f);
                }else{
                    setValue(4.0f * multiple);
                }
                break;
            // As with DUI_BI_DU, the sign is dropped: 75 or 25 give 2.0 * 0.5 = 1.0, and 50 gives
            // 1.
            case BAO_HE_DU:
                if(min == 0){
                    setValue(1f);
                }else{
                    setValue(2.0f * multiple);
                }
                break;
            // YIN_YING ignores the sign too, so 50 gives 0.0 and either end gives 1.0.
            case YIN_YING:
                setValue(1.0f * multiple);
                break;
            case RUI_DU:
                if (min == 0) {
                    setValue(0.0f * multiple);
                }else if(min > 0){
                    setValue(4.0f * multiple);
                } else{
                    setValue(-4.0f * multiple);
                }
                break;
        }
    }

    /**
     * Returns a new list on each call, so changing one list's beans does not affect another list.
     */
    public static List<AdjustDataBean> getList(){
        List<AdjustDataBean> list = new ArrayList<>();
        list.add(new AdjustDataBean(BAO_GUANG,R.mipmap.baoguang,R.mipmap.baoguang_set,true));
        list.add(new AdjustDataBean(LIANG_DU,R.mipmap.liangdi,R.mipmap.liangdu_set,false));
        list.add(new AdjustDataBean(DUI_BI_DU,R.mipmap.duibidu,R.mipmap.duibidu_set,false));
        list.add(new AdjustDataBean(BAO_HE_DU,R.mipmap.baohedu,R.mipmap.baohedu_set,false));
        list.add(new AdjustDataBean(YIN_YING,R.mipmap.yinying,R.mipmap.yinying_set,false));
        list.add(new AdjustDataBean(RUI_DU,R.mipmap.ruidu,R.mipmap.ruidu_set,false));
        return list;
    }
}
