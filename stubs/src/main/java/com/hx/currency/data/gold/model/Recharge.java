// Stand-in for the maker's currency SDK data class (com.hx.currency.data.gold.model.Recharge): a price-list item: pt 1 Alipay / 2 WeChat, rid id, cm price, om old price, days, tt title, soe/sto/ste texts, ru time unit, rt 2 one-off / 3 auto-renewal, pd renewal period (days), pm renewal price.
package com.hx.currency.data.gold.model;

public class Recharge {
    private int rid;
    private int pt;
    private double cm;
    private String om;
    private int days;
    private String tt;
    private String soe;
    private String sto;
    private String ste;
    private int ru;
    private int rt;
    private int pd;
    private String pm;

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getPt() {
        return pt;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public double getCm() {
        return cm;
    }

    public void setCm(double cm) {
        this.cm = cm;
    }

    public String getOm() {
        return om;
    }

    public void setOm(String om) {
        this.om = om;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getTt() {
        return tt;
    }

    public void setTt(String tt) {
        this.tt = tt;
    }

    public String getSoe() {
        return soe;
    }

    public void setSoe(String soe) {
        this.soe = soe;
    }

    public String getSto() {
        return sto;
    }

    public void setSto(String sto) {
        this.sto = sto;
    }

    public String getSte() {
        return ste;
    }

    public void setSte(String ste) {
        this.ste = ste;
    }

    public int getRu() {
        return ru;
    }

    public void setRu(int ru) {
        this.ru = ru;
    }

    public int getRt() {
        return rt;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public int getPd() {
        return pd;
    }

    public void setPd(int pd) {
        this.pd = pd;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    @Override
    public String toString() {
        return "Recharge{" + "rid=" + rid + ", " + "pt=" + pt + ", " + "cm=" + cm + ", " + "om=" + om + ", " + "days=" + days + ", " + "tt=" + tt + ", " + "soe=" + soe + ", " + "sto=" + sto + ", " + "ste=" + ste + ", " + "ru=" + ru + ", " + "rt=" + rt + ", " + "pd=" + pd + ", " + "pm=" + pm + "}";
    }
}
