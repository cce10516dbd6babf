/*
 * Public-field holder with an explicit no-argument constructor; fallback is boxed and may be null.
 */
package com.hx.currency.data.wallpaper.model;

public class WallpaperStrategyVo {

    public String code;
    public String name;
    public int source;
    public int version;
    public Boolean fallback;

    public WallpaperStrategyVo() {
    }
}
