// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.api.SeeDream4CommitResp): image generation commit: the task id.
package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

public class SeeDream4CommitResp extends BaseResp {
    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    @Override
    public String toString() {
        return "SeeDream4CommitResp{" + "tid=" + tid + ", " + super.toString() + "}";
    }
}
