// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.FaceChangeResp): face fusion with a template: result image URLs.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import java.util.List;

public class FaceChangeResp extends BaseResp {
    private List<String> iul;

    public List<String> getIul() {
        return iul;
    }

    public void setIul(List<String> iul) {
        this.iul = iul;
    }

    @Override
    public String toString() {
        return "FaceChangeResp{" + "iul=" + iul + ", " + super.toString() + "}";
    }
}
