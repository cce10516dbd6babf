/*
 * Adds nothing to BaseResp, so only inherited fields carry data.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;

public class AiStylesResp extends BaseResp {
}
