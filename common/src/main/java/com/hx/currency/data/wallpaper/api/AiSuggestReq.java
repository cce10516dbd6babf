/*
 * Request extending BaseReq that sends a uid and a keyword string.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class AiSuggestReq extends BaseReq {
    public static final int CODE = 101218;
    public String uid;
    public String keyword;
}
