/*
 * Holds one section; its items are an array, and sort, isRequired and limit stay strings.
 */
package com.hx.currency.data.wallpaper.model;

public class Sections {
    public String sectionCode;
    public String title;
    public WallpaperItemVo[] items;
    public String sort;
    public String isRequired;
    public String limit;
}
