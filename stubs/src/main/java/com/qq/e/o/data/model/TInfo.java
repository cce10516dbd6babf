// Stand-in for the maker's ad SDK terminal info (com.qq.e.o.data.model.TInfo): the ids given to HXSdk.initSDK.
package com.qq.e.o.data.model;

public class TInfo {
    private String aid = "";
    private String ch = "";
    private String cid = "";

    public TInfo() {
    }

    public TInfo(String aid, String ch, String cid) {
        this.aid = aid == null ? "" : aid;
        this.ch = ch == null ? "" : ch;
        this.cid = cid == null ? "" : cid;
    }

    public String getAid() {
        return aid;
    }

    public String getCh() {
        return ch;
    }

    public String getCid() {
        return cid;
    }
}
