// Stand-in for the maker's currency SDK data class (com.hx.currency.data.gold.api.RechargeResultResp): an order's result: vip 1 = paid membership, ed = membership end.
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class RechargeResultResp extends BaseResp {
    private int vip;
    private String ed;
    private String on;

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getEd() {
        return ed;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }

    @Override
    public String toString() {
        return "RechargeResultResp{" + "vip=" + vip + ", " + "ed=" + ed + ", " + "on=" + on + ", " + super.toString() + "}";
    }
}
