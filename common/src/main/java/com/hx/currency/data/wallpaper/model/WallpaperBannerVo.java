/*
 * Plain holder of one banner's text, image and action fields, with no behaviour.
 */
package com.hx.currency.data.wallpaper.model;

public class WallpaperBannerVo {
    public String id;
    public String image;
    public String subtitle;
    public String title;
    public String accent;
    public String action;
    public String target;
}
