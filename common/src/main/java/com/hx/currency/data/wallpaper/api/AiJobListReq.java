/*
 * Request extending BaseReq with a static CODE constant and a uid string.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class AiJobListReq extends BaseReq {
    public static final int CODE = 101217;
    public String uid;
}
