/*
 * Typed counterpart of Sections: items are a List and sort, isRequired and limit are ints.
 */
package com.hx.currency.data.wallpaper.model;

import java.util.List;

public class WallpaperSectionVo {
    public String sectionCode;
    public String title;
    public List<WallpaperItemVo> items;
    public int sort;
    public int isRequired;
    public int limit;
}
