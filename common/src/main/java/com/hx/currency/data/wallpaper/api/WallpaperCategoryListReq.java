/*
 * Request extending BaseReq that carries only a uid and its CODE.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class WallpaperCategoryListReq extends BaseReq {
    public static final int CODE = 101202;
    public String uid;
}
