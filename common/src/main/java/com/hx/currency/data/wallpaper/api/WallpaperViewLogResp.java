/*
 * Response that adds no fields of its own to BaseResp.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;

public class WallpaperViewLogResp extends BaseResp {
}
