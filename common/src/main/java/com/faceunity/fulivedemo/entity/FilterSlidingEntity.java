package com.faceunity.fulivedemo.entity;

/**
 * One filter as the filter pager and the filter lists show it.
 */
public class FilterSlidingEntity {

    /** Filter key handed to the renderer, e.g. "fennen1"; "origin" means no filter. */
    public String name;
    /** Name shown to the user, e.g. "粉嫩". */
    public String value;
    /** Colour (ARGB) of the filter's swatch in the lists. */
    public int color;

    public FilterSlidingEntity(String name, String value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
