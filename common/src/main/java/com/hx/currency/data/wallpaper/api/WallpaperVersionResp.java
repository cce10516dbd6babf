/*
 * Response with package-private strategy, changedCategories, needRefreshAll and notModified
 * fields; only version is public, as a Long that may be null.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.wallpaper.model.WallpaperStrategyVo;

import java.util.List;

public class WallpaperVersionResp extends BaseResp {
    WallpaperStrategyVo strategy;
    List<String> changedCategories;
    Boolean needRefreshAll;
    Boolean notModified;

    public Long version;
}
