// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.model.PhotoTemplate): a portrait template: name, cover and its images.
package com.hx.currency.data.beauty.model;

import java.util.List;

public class PhotoTemplate {
    private int tyid;
    private String ten;
    private String teu;
    private List<PhotoTemplateDetail> teul;

    public int getTyid() {
        return tyid;
    }

    public void setTyid(int tyid) {
        this.tyid = tyid;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public String getTeu() {
        return teu;
    }

    public void setTeu(String teu) {
        this.teu = teu;
    }

    public List<PhotoTemplateDetail> getTeul() {
        return teul;
    }

    public void setTeul(List<PhotoTemplateDetail> teul) {
        this.teul = teul;
    }

    @Override
    public String toString() {
        return "PhotoTemplate{" + "tyid=" + tyid + ", " + "ten=" + ten + ", " + "teu=" + teu + ", " + "teul=" + teul + "}";
    }
}
