/*
 * Request extending BaseReq that carries a uid with style, customStyle and prompt strings.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class StartGenerationReq extends BaseReq {
    public static final int CODE = 101214;
    public String uid;
    public String style;
    public String customStyle;
    public String prompt;
}
