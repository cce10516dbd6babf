// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.PhotoTypeResp): portrait template types.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.beauty.model.PhotoType;
import java.util.List;

public class PhotoTypeResp extends BaseResp {
    private List<PhotoType> rl;

    public List<PhotoType> getRl() {
        return rl;
    }

    public void setRl(List<PhotoType> rl) {
        this.rl = rl;
    }

    @Override
    public String toString() {
        return "PhotoTypeResp{" + "rl=" + rl + ", " + super.toString() + "}";
    }
}
