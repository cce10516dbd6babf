/*
 * Response that declares no fields beyond those of BaseResp.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;

public class StartGenerationResp extends BaseResp {
}
