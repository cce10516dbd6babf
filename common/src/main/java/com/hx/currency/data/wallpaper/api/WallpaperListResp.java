/*
 * Response whose public data field is a list of Sections.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.wallpaper.model.Sections;

import java.util.List;

public class WallpaperListResp extends BaseResp {
    public List<Sections> data;
}
