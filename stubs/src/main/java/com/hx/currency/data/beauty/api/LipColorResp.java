// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.LipColorResp): lip colour: result image URL.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

public class LipColorResp extends BaseResp {
    private String iu;

    public String getIu() {
        return iu;
    }

    public void setIu(String iu) {
        this.iu = iu;
    }

    @Override
    public String toString() {
        return "LipColorResp{" + "iu=" + iu + ", " + super.toString() + "}";
    }
}
