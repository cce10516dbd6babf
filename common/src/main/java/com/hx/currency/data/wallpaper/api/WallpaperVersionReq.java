/*
 * Request extending BaseReq that sends a uid, the categoryVersion map and a Long version that may
 * be null.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

import java.util.Map;

public class WallpaperVersionReq extends BaseReq {
    public static final int CODE = 101205;
    public String uid;
    // 各分类的本地版本
    public Map<String, Long> categoryVersion;

    public Long version;
}
