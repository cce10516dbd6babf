package com.android.demo.model.entity;

import java.io.Serializable;

/** One wallpaper of the wallpaper API's lists. */
public class DouyinBean implements Serializable {
    public String id;
    public String img;
    public String thumb;
}
