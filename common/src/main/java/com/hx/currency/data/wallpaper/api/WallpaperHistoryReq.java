/*
 * Request extending BaseReq with a uid and int page and pageSize fields, which default to 0.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class WallpaperHistoryReq extends BaseReq {
    public static final int CODE = 101213;
    public String uid;
    public int page;
    public int pageSize;
}
