// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.SaliencySegResp): saliency segmentation (matting): result PNGs as base64.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import java.util.List;

public class SaliencySegResp extends BaseResp {
    private List<String> ibl;

    public List<String> getIbl() {
        return ibl;
    }

    public void setIbl(List<String> ibl) {
        this.ibl = ibl;
    }

    @Override
    public String toString() {
        return "SaliencySegResp{" + "ibl=" + ibl + ", " + super.toString() + "}";
    }
}
