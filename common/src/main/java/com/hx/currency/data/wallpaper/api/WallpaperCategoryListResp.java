/*
 * Response extending BaseResp whose data field holds a public list of CategoryData.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.wallpaper.model.CategoryData;

import java.util.List;

public class WallpaperCategoryListResp extends BaseResp {
    public List<CategoryData> data;
}
