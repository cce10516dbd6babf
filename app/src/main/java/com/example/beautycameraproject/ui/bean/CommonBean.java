package com.example.beautycameraproject.ui.bean;

/**
 * One wallpaper of a category listing, filled by Gson from an item of {"res":{"vertical":[...]}}:
 * its id, the small picture for the grid (thumb) and the full picture (img). Other keys of the item
 * are ignored.
 */
public class CommonBean {
    private String id;
    private String thumb;
    private String img;

    public String getImg() {
        return img;
    }

    public String getThumb() {
        return thumb;
    }
}
