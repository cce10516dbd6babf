/*
 * Plain holder of one wallpaper's metadata, media URLs, counters and flags; the boxed Long fields
 * can be null, where primitives would default to zero.
 */
package com.hx.currency.data.wallpaper.model;

public class WallpaperItemVo {
    public String wallpaperId;
    public String title;
    public String[] tags;
    public Long publishedAt;
    public double hotScore;
    public String accent;
    public String kind;
    public String previewUrl;
    public String thumbUrl;
    public String blurUrl;
    public String staticUrl;
    public String webpUrl;
    public String liveUrl;
    public Long bytes;
    public Long webpBytes;
    public Long downloads;
    public Long likes;
    public Long views;
    public String md5;
    public int width;
    public int height;
    public int isPremium;
    public String categoryId;
    public int isAi;

    /**
     * These three are boxed, so null can mean unset, while the int fields above default to 0.
     */
    public Long lastViewTime;
    public Boolean liked;
    public Boolean favorite;
}
