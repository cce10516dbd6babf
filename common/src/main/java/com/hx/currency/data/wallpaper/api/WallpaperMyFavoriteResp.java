/*
 * Paged response; data, page and total are package-private, leaving hasMore as the only public
 * field here.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.wallpaper.model.WallpaperItemVo;

import java.util.List;

public class WallpaperMyFavoriteResp extends BaseResp {
    List<WallpaperItemVo> data;
    Integer page;
    Long total;
    public Boolean hasMore;
}
