// Stand-in for the maker's currency SDK data class (com.hx.currency.data.gold.api.BindResp): account binding: the bound profile.
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class BindResp extends BaseResp {
    private String wnn;
    private String hiu;
    private String oi;

    public String getWnn() {
        return wnn;
    }

    public void setWnn(String wnn) {
        this.wnn = wnn;
    }

    public String getHiu() {
        return hiu;
    }

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    public String getOi() {
        return oi;
    }

    public void setOi(String oi) {
        this.oi = oi;
    }

    @Override
    public String toString() {
        return "BindResp{" + "wnn=" + wnn + ", " + "hiu=" + hiu + ", " + "oi=" + oi + ", " + super.toString() + "}";
    }
}
