/*
 * Response adding a text result and two int fields, errorCode and costMs, which read 0 when unset.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;

public class DouBaoSeedResp extends BaseResp {
    public String text;
    public int errorCode;
    public int costMs;
}
