// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.ImageStyleConversionResp): style conversion: result image URLs.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import java.util.List;

public class ImageStyleConversionResp extends BaseResp {
    private List<String> iul;

    public List<String> getIul() {
        return iul;
    }

    public void setIul(List<String> iul) {
        this.iul = iul;
    }

    @Override
    public String toString() {
        return "ImageStyleConversionResp{" + "iul=" + iul + ", " + super.toString() + "}";
    }
}
