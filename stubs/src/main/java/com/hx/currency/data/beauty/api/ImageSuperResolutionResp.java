// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.ImageSuperResolutionResp): super resolution: result image URLs.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import java.util.List;

public class ImageSuperResolutionResp extends BaseResp {
    private List<String> iul;

    public List<String> getIul() {
        return iul;
    }

    public void setIul(List<String> iul) {
        this.iul = iul;
    }

    @Override
    public String toString() {
        return "ImageSuperResolutionResp{" + "iul=" + iul + ", " + super.toString() + "}";
    }
}
