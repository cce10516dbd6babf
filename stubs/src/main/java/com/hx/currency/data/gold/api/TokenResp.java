// Stand-in for the maker's currency SDK data class (com.hx.currency.data.gold.api.TokenResp): a payment token.
package com.hx.currency.data.gold.api;

import com.hx.currency.data.BaseResp;

public class TokenResp extends BaseResp {
    private String tk;

    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    @Override
    public String toString() {
        return "TokenResp{" + "tk=" + tk + ", " + super.toString() + "}";
    }
}
