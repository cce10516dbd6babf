/*
 * Describes one filter preset: a numeric mode, a label, a checked flag and an optional preview
 * Bitmap. getList gives the thirteen presets in display order.
 */
package com.example.beautycameraproject.ui.bean;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class FilterDataBean {
    /**
     * Null until setBitmap is called, since neither the constructor nor getList sets it.
     */
    private Bitmap bitmap;
    private int mode;
    private String title;
    private boolean isCheck;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public FilterDataBean(int mode, String title, boolean isCheck) {
        this.mode = mode;
        this.title = title;
        this.isCheck = isCheck;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Returns a new list on each call. Modes run 0 to 12 in the same order as the entries, so each
     * entry's mode equals its list index. Only the first entry, mode 0, starts checked.
     */
    public static List<FilterDataBean> getList(){
        List<FilterDataBean> list = new ArrayList<>();
        list.add(new FilterDataBean(0,"原始",true));
        list.add(new FilterDataBean(1,"软化",false));
        list.add(new FilterDataBean(2,"黑白",false));
        list.add(new FilterDataBean(3,"经典",false));
        list.add(new FilterDataBean(4,"华丽",false));
        list.add(new FilterDataBean(5,"复古",false));
        list.add(new FilterDataBean(6,"优雅",false));
        list.add(new FilterDataBean(7,"电影",false));
        list.add(new FilterDataBean(8,"回忆",false));
        list.add(new FilterDataBean(9,"优格",false));
        list.add(new FilterDataBean(10,"流年",false));
        list.add(new FilterDataBean(11,"发光",false));
        list.add(new FilterDataBean(12,"马赛克",false));
        return list;
    }
}
