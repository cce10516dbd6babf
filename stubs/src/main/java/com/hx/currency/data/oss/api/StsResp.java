// Stand-in for the maker's currency SDK data class (com.hx.currency.data.oss.api.StsResp): temporary object-storage credentials: ai key id, as secret, st token, exp expiry.
package com.hx.currency.data.oss.api;

import com.hx.currency.data.BaseResp;

public class StsResp extends BaseResp {
    private String ai;
    private String as;
    private String st;
    private String exp;

    public String getAi() {
        return ai;
    }

    public void setAi(String ai) {
        this.ai = ai;
    }

    public String getAs() {
        return as;
    }

    public void setAs(String as) {
        this.as = as;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    @Override
    public String toString() {
        return "StsResp{" + "ai=" + ai + ", " + "as=" + as + ", " + "st=" + st + ", " + "exp=" + exp + ", " + super.toString() + "}";
    }
}
