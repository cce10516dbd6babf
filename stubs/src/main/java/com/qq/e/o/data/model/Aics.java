// Stand-in for the maker's ad SDK model (com.qq.e.o.data.model.Aics): the configuration of one ad slot.
package com.qq.e.o.data.model;

import java.util.List;

public class Aics {
    /** Candidate ads, in groups tried in order. */
    private List<List<AdInfo>> acls;
    private int apt;
    private int iat;

    public List<List<AdInfo>> getAcls() {
        return acls;
    }

    public void setAcls(List<List<AdInfo>> acls) {
        this.acls = acls;
    }

    public int getApt() {
        return apt;
    }

    public void setApt(int apt) {
        this.apt = apt;
    }

    public int getIat() {
        return iat;
    }

    public void setIat(int iat) {
        this.iat = iat;
    }
}
