// Stand-in for the maker's currency SDK data class (com.hx.currency.data.gold.api.AlipayConfigResp): the user's membership: vs 1 = member, ar 1 = auto-renewal on, rd = end date, on = order, pt = pay type, vt = item name, ra = price, od = open date.
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class AlipayConfigResp extends BaseResp {
    private int vs;
    private int ar;
    private String rd;
    private String on;
    private int pt;
    private String vt;
    private String ra;
    private String od;

    public int getVs() {
        return vs;
    }

    public void setVs(int vs) {
        this.vs = vs;
    }

    public int getAr() {
        return ar;
    }

    public void setAr(int ar) {
        this.ar = ar;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public int getPt() {
        return pt;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public String getVt() {
        return vt;
    }

    public void setVt(String vt) {
        this.vt = vt;
    }

    public String getRa() {
        return ra;
    }

    public void setRa(String ra) {
        this.ra = ra;
    }

    public String getOd() {
        return od;
    }

    public void setOd(String od) {
        this.od = od;
    }

    @Override
    public String toString() {
        return "AlipayConfigResp{" + "vs=" + vs + ", " + "ar=" + ar + ", " + "rd=" + rd + ", " + "on=" + on + ", " + "pt=" + pt + ", " + "vt=" + vt + ", " + "ra=" + ra + ", " + "od=" + od + ", " + super.toString() + "}";
    }
}
