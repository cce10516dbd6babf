// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.model.PhotoType): a portrait template type.
package com.hx.currency.data.beauty.model;

public class PhotoType {
    private int tyid;
    private String tyn;

    public int getTyid() {
        return tyid;
    }

    public void setTyid(int tyid) {
        this.tyid = tyid;
    }

    public String getTyn() {
        return tyn;
    }

    public void setTyn(String tyn) {
        this.tyn = tyn;
    }

    @Override
    public String toString() {
        return "PhotoType{" + "tyid=" + tyid + ", " + "tyn=" + tyn + "}";
    }
}
