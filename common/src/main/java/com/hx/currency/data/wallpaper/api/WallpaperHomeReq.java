/*
 * Request extending BaseReq that carries only a uid with its CODE.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class WallpaperHomeReq extends BaseReq {
    public static final int CODE = 101201;
    public String uid;
}
