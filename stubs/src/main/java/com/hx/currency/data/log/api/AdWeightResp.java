// Stand-in for the maker's currency SDK data class (com.hx.currency.data.log.api.AdWeightResp): ad weight: ps score, pm tips.
package com.hx.currency.data.log.api;

import com.hx.currency.data.BaseResp;

public class AdWeightResp extends BaseResp {
    private double ps;
    private String pm;

    public double getPs() {
        return ps;
    }

    public void setPs(double ps) {
        this.ps = ps;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    @Override
    public String toString() {
        return "AdWeightResp{" + "ps=" + ps + ", " + "pm=" + pm + ", " + super.toString() + "}";
    }
}
