// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.LivePhotoResp): live photo: the mp4 video as base64.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

public class LivePhotoResp extends BaseResp {
    private String ib;

    public String getIb() {
        return ib;
    }

    public void setIb(String ib) {
        this.ib = ib;
    }

    @Override
    public String toString() {
        return "LivePhotoResp{" + "ib=" + ib + ", " + super.toString() + "}";
    }
}
