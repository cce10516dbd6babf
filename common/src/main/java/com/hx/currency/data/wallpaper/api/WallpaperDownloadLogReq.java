/*
 * Request extending BaseReq with only a uid besides its CODE.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class WallpaperDownloadLogReq extends BaseReq {
    public static final int CODE = 101205;

    public String uid;
}
