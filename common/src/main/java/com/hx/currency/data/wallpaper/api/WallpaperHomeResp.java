/*
 * Response carrying banners, sections, a strategy and a Long dataVersion.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.wallpaper.model.Sections;
import com.hx.currency.data.wallpaper.model.WallpaperBannerVo;
import com.hx.currency.data.wallpaper.model.WallpaperStrategyVo;

import java.util.List;

public class WallpaperHomeResp extends BaseResp {
    /**
     * banners and strategy are private and this class has no methods for them, so other classes
     * cannot read them directly, unlike the public sections and dataVersion.
     */
    private List<WallpaperBannerVo> banners;
    public List<Sections> sections;

    private WallpaperStrategyVo strategy;
    public Long dataVersion;
}
