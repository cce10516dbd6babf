/*
 * Plain mutable record of one wallpaper category, with public fields and no behaviour.
 */
package com.hx.currency.data.wallpaper.model;

public class CategoryData {
    public String categoryId;
    public String  name;
    public String  nameEn;
    public String  accent;
    public String  coverUrl;
    public int sort;
    public int virtual;
    public int count;
}
