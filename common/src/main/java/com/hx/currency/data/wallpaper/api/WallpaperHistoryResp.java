/*
 * Paged response; data, page and total are package-private, so only this package reaches them,
 * while hasMore is public.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.wallpaper.model.WallpaperItemVo;

import java.util.List;

public class WallpaperHistoryResp extends BaseResp {
    List<WallpaperItemVo> data;
    Integer page;
    Long total;
    public Boolean hasMore;
}
