// Stand-in for the maker's currency SDK data class (com.hx.currency.data.gold.api.LoginInitResp): sign-in: the user's profile.
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class LoginInitResp extends BaseResp {
    private String uid;
    private String wnn;
    private String nn;
    private String hiu;
    private String phone;
    private String oi;
    private int gd;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWnn() {
        return wnn;
    }

    public void setWnn(String wnn) {
        this.wnn = wnn;
    }

    public String getNn() {
        return nn;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public String getHiu() {
        return hiu;
    }

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOi() {
        return oi;
    }

    public void setOi(String oi) {
        this.oi = oi;
    }

    public int getGd() {
        return gd;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    @Override
    public String toString() {
        return "LoginInitResp{" + "uid=" + uid + ", " + "wnn=" + wnn + ", " + "nn=" + nn + ", " + "hiu=" + hiu + ", " + "phone=" + phone + ", " + "oi=" + oi + ", " + "gd=" + gd + ", " + super.toString() + "}";
    }
}
