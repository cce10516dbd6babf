/*
 * Request extending BaseReq with categoryId, kind and sort strings, int page and pageSize fields,
 * and a Long version that may be null.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class WallpaperListReq extends BaseReq {
    public static final int CODE = 101203;
    public String uid;

    public String categoryId;
    public String kind;
    public String q;
    public String sort;
    public int page;
    public int pageSize;
    public Long version;
}
