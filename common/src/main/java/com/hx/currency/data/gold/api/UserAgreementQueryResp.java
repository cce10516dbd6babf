/*
 * Response extending BaseResp; its five public fields are set and read directly.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class UserAgreementQueryResp extends BaseResp {
    public Integer pt;
    public String sn;
    public String sa;
    public String sdt;
    public String lpd;
}
