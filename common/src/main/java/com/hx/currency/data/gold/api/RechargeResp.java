/*
 * Response object extending BaseResp: eight private fields are reached through getter and setter
 * pairs and appear in toString, while the other fields are public and are read and written
 * directly.
 */
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class RechargeResp extends BaseResp {

    /**
     * A primitive long, so it reads 0 rather than null when never set, and toString prints it
     * without quotes.
     */
    private long ttp;
    private String ptn;
    private String apd;
    private String ods;
    private String nes;
    private String oi;

    private String sn;
    private String on;


    /**
     * The public fields from here down have no accessors and are left out of toString, so a logged
     * response shows none of them.
     */
    public String ss;

    public String pn;
    public String pa;
    public int bcs;
    public String smg;
    /**
     * Boolean wrappers, so each can hold null as well as true or false; unboxing a null one in a
     * condition throws NullPointerException.
     */
    public Boolean nsv;

    public Boolean nrd;
    public String rdh;
    public String rdu;

    public String getApd() {
        return apd;
    }

    public String getNes() {
        return nes;
    }

    public String getOds() {
        return ods;
    }

    public String getOi() {
        return oi;
    }

    public String getOn() {
        return on;
    }

    public String getPtn() {
        return ptn;
    }

    public String getSn() {
        return sn;
    }

    public long getTtp() {
        return ttp;
    }

    public void setApd(String apd) {
        this.apd = apd;
    }

    public void setNes(String nes) {
        this.nes = nes;
    }

    public void setOds(String ods) {
        this.ods = ods;
    }

    public void setOi(String oi) {
        this.oi = oi;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public void setPtn(String ptn) {
        this.ptn = ptn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTtp(long ttp) {
        this.ttp = ttp;
    }

    @Override
    public String toString() {
        // Joins the eight private fields in a fixed order and wraps each string value in single
        // quotes, so a null string prints as 'null'.
        return "RechargeResp{" +
                "oi='" + oi + '\'' +
                ", apd='" + apd + '\'' +
                ", ptn='" + ptn + '\'' +
                ", ods='" + ods + '\'' +
                ", nes='" + nes + '\'' +
                ", ttp=" + ttp +
                ", sn='" + sn + '\'' +
                ", on='" + on + '\'' +
                '}';
    }
}
