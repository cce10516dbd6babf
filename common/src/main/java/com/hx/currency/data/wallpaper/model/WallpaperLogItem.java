/*
 * Pairs a wallpaper id with a boxed timestamp that may be null.
 */
package com.hx.currency.data.wallpaper.model;

public class WallpaperLogItem {
    public String wallpaperId;
    public Long ts;
}
