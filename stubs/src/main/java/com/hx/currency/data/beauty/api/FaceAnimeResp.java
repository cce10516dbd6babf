// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.FaceAnimeResp): anime face: result image URL.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

public class FaceAnimeResp extends BaseResp {
    private String iu;

    public String getIu() {
        return iu;
    }

    public void setIu(String iu) {
        this.iu = iu;
    }

    @Override
    public String toString() {
        return "FaceAnimeResp{" + "iu=" + iu + ", " + super.toString() + "}";
    }
}
