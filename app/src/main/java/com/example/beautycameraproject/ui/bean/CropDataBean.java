/*
 * Describes crop presets, each pairing an icon, a width-to-height ratio, a label, a rotation and a
 * checked flag. getList gives the fixed set of presets.
 */
package com.example.beautycameraproject.ui.bean;

import com.mdj.myzpsq.R;

import java.util.ArrayList;
import java.util.List;

public class CropDataBean {
    private int idRes;
    /**
     * Boxed Float. The free-edit entry in getList stores -1f here instead of a width-to-height
     * ratio.
     */
    private Float ratio;
    private String title;
    private boolean isCheck;
    /**
     * Degrees. getList sets 90 for each preset whose ratio is below 1 (3:4, 9:16 and 2:3) and 0
     * for the others.
     */
    private float rotate;

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public CropDataBean(int idRes, Float ratio, String title, float rotate, boolean isCheck) {
        this.idRes = idRes;
        this.ratio = ratio;
        this.title = title;
        this.rotate = rotate;
        this.isCheck = isCheck;
    }

    public int getIdRes() {
        return idRes;
    }

    public void setIdRes(int idRes) {
        this.idRes = idRes;
    }

    public Float getRatio() {
        return ratio;
    }

    public void setRatio(Float ratio) {
        this.ratio = ratio;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a new list on each call, with the free-edit entry first and the only one checked.
     * Ratios are width over height, so "4:3" stores about 1.333 and "3:4" about 0.75. Most presets
     * share the juxing icon, so the title is what tells them apart.
     */
    public static List<CropDataBean> getList(){
        List<CropDataBean> list = new ArrayList<>();
        list.add(new CropDataBean(R.mipmap.ziyoubianji,-1f,"自由编辑",0f,true));
        list.add(new CropDataBean(R.mipmap.one_one,1f,"1:1",0f,false));
        list.add(new CropDataBean(R.mipmap.juxing,4.0f/3.0f,"4:3",0f,false));
        list.add(new CropDataBean(R.mipmap.juxing,3.0f/4.0f,"3:4",90f,false));
        list.add(new CropDataBean(R.mipmap.juxing,16.0f/9.0f,"16:9",0f,false));
        list.add(new CropDataBean(R.mipmap.juxing,9.0f/16.0f,"9:16",90f,false));
        list.add(new CropDataBean(R.mipmap.juxing,3.0f/2.0f,"3:2",0f,false));
        list.add(new CropDataBean(R.mipmap.juxing,2.0f/3.0f,"2:3",90f,false));
        list.add(new CropDataBean(R.mipmap.juxing,7.0f/5.0f,"7:5",0f,false));
        return list;
    }
}
