/*
 * Response extending BaseResp that adds no fields of its own.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;

public class AiJobListResp extends BaseResp {
}
