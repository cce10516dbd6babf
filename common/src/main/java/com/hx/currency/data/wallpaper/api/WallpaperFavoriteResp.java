/*
 * Response whose favorite flag is a Boolean, so it can be null.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;

public class WallpaperFavoriteResp extends BaseResp {
    public Boolean favorite;
}
