/*
 * Request extending BaseReq that sends a uid with a list of WallpaperLogItem entries in logs.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;
import com.hx.currency.data.wallpaper.model.WallpaperLogItem;

import java.util.List;

public class WallpaperViewLogReq extends BaseReq {
    public static final int CODE = 101206;
    public String uid;
    public List<WallpaperLogItem> logs;
}
