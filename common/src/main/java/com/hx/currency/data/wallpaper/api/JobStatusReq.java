/*
 * Request extending BaseReq that names a job by jobId for a uid.
 */
package com.hx.currency.data.wallpaper.api;

import com.hx.currency.data.BaseReq;

public class JobStatusReq extends BaseReq {
    public static final int CODE = 101215;
    public String uid;
    public String jobId;
}
