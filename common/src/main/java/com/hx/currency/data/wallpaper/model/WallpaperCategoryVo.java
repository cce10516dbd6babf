/*
 * Carries the same fields as CategoryData, as a separate public-field type without behaviour.
 */
package com.hx.currency.data.wallpaper.model;

public class WallpaperCategoryVo {

    public String categoryId;
    public String name;
    public String nameEn;
    public String accent;
    public String coverUrl;
    public int sort;
    public int virtual;
    public int count;
}
