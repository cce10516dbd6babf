/*
 * Request extending BaseReq with public uid and wallpaperId strings.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class WallpaperFavoriteReq extends BaseReq {
    public static final int CODE = 101210;
    public String uid;
    public String wallpaperId;
}
