/*
 * Response with a Boolean liked flag and an Integer likes count, both nullable.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;

public class WallpaperLikeResp extends BaseResp {
    public Boolean liked;
    public Integer likes;
}
