// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.SeeDream4TaskResp): image generation task: result image URLs.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import java.util.List;

public class SeeDream4TaskResp extends BaseResp {
    private List<String> ibl;

    public List<String> getIbl() {
        return ibl;
    }

    public void setIbl(List<String> ibl) {
        this.ibl = ibl;
    }

    @Override
    public String toString() {
        return "SeeDream4TaskResp{" + "ibl=" + ibl + ", " + super.toString() + "}";
    }
}
