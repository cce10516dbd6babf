/*
 * Response with no fields of its own; callers see only BaseResp's data.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseResp;

public class JobStatusResp extends BaseResp {
}
