/*
 * Request extending BaseReq that carries only a uid beside its static CODE.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class AiStylesReq extends BaseReq {
    public static final int CODE = 101216;
    public String uid;
}
