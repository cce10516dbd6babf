/*
 * Request extending BaseReq that sends one wallpaperId for a uid.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class WallpaperDetailReq extends BaseReq {
    public static final int CODE = 101204;

    public String uid;
    public String wallpaperId;
}
