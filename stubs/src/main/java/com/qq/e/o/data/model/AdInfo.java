// Stand-in for the maker's ad SDK model (com.qq.e.o.data.model.AdInfo): one candidate ad of a slot.
package com.qq.e.o.data.model;

public class AdInfo {
    /** Which ad network serves this candidate. */
    private int sdt;

    public int getSdt() {
        return sdt;
    }

    public void setSdt(int sdt) {
        this.sdt = sdt;
    }
}
