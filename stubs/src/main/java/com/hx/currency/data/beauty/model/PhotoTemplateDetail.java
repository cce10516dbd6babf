// Stand-in for the maker's currency SDK data class (com.hx.currency.data.beauty.model.PhotoTemplateDetail): one image of a portrait template.
package com.hx.currency.data.beauty.model;

public class PhotoTemplateDetail {
    private String igu;

    public String getIgu() {
        return igu;
    }

    public void setIgu(String igu) {
        this.igu = igu;
    }

    @Override
    public String toString() {
        return "PhotoTemplateDetail{" + "igu=" + igu + "}";
    }
}
