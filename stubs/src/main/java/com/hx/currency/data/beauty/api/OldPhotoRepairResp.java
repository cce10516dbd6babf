// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.OldPhotoRepairResp): old photo repair: result images as base64.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;
import java.util.List;

public class OldPhotoRepairResp extends BaseResp {
    private List<String> lib;

    public List<String> getLib() {
        return lib;
    }

    public void setLib(List<String> lib) {
        this.lib = lib;
    }

    @Override
    public String toString() {
        return "OldPhotoRepairResp{" + "lib=" + lib + ", " + super.toString() + "}";
    }
}
