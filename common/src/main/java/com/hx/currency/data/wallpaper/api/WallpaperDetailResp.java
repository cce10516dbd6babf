/*
 * Response holding one WallpaperItemVo in data, a related list of them, and separate prev and next
 * items.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.wallpaper.model.WallpaperItemVo;

import java.util.List;

public class WallpaperDetailResp extends BaseResp {
    public WallpaperItemVo data;
    public List<WallpaperItemVo> related;
    public WallpaperItemVo prev;
    public WallpaperItemVo next;
}
