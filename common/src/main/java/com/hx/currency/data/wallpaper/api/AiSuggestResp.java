/*
 * Response with no fields beyond those inherited from BaseResp.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;

public class AiSuggestResp extends BaseResp {
}
