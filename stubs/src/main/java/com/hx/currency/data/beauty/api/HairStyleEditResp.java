// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.HairStyleEditResp): hair style edit: result image URLs.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import java.util.List;

public class HairStyleEditResp extends BaseResp {
    private List<String> iul;

    public List<String> getIul() {
        return iul;
    }

    public void setIul(List<String> iul) {
        this.iul = iul;
    }

    @Override
    public String toString() {
        return "HairStyleEditResp{" + "iul=" + iul + ", " + super.toString() + "}";
    }
}
