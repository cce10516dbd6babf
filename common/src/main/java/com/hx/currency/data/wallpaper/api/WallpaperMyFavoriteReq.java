/*
 * Request extending BaseReq with a uid and int page and pageSize fields.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class WallpaperMyFavoriteReq extends BaseReq {
    public static final int CODE = 101212;
    public String uid;
    public int page;
    public int pageSize;
}
