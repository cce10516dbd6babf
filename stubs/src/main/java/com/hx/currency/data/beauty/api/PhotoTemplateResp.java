// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.PhotoTemplateResp): one page of portrait templates.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.beauty.model.PhotoTemplate;
import java.util.List;

public class PhotoTemplateResp extends BaseResp {
    private List<PhotoTemplate> rl;

    public List<PhotoTemplate> getRl() {
        return rl;
    }

    public void setRl(List<PhotoTemplate> rl) {
        this.rl = rl;
    }

    @Override
    public String toString() {
        return "PhotoTemplateResp{" + "rl=" + rl + ", " + super.toString() + "}";
    }
}
