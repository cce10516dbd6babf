/*
 * Request extending BaseReq with uid and mode strings, fields for an image URL, Base64 data and
 * image type, and text and prompt strings.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class DouBaoSeedReq extends BaseReq{
    public static final int CODE = 101220;

    public String uid;
    public String mode;
    public String imageUrl;
    public String imageBase64;
    public String imageType;
    public String text;

    public String prompt;
}
