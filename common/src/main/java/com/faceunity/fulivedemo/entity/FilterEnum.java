package com.faceunity.fulivedemo.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters the beauty screens offer, in display order; the first one is "no filter".
 */
public enum FilterEnum {

    ORIGIN("origin", "原图", 0xFFDDDDDD),
    ZIRAN("ziran1", "自然", 0xFFF2D9C4),
    FENNEN("fennen1", "粉嫩", 0xFFFFC4D6),
    MITAO("mitao1", "蜜桃", 0xFFFFB59E),
    XIAOQINGXIN("xiaoqingxin1", "小清新", 0xFFBFEBD9),
    GEXING("gexing1", "个性", 0xFFB9A7E0),
    BAILIANG("bailiang1", "白亮", 0xFFF7F7F0),
    LENGSEDIAO("lengsediao1", "冷色调", 0xFFA9CBEF),
    NUANSEDIAO("nuansediao1", "暖色调", 0xFFF5C98A),
    HEIBAI("heibai1", "黑白", 0xFF808080);

    /** Level a filter starts at when chosen, 0 to 1. */
    public static final float DEFAULT_LEVEL = 0.7f;

    private final String filterName;
    private final String description;
    private final int color;

    FilterEnum(String filterName, String description, int color) {
        this.filterName = filterName;
        this.description = description;
        this.color = color;
    }

    public String getFilterName() {
        return filterName;
    }

    public String getDescription() {
        return description;
    }

    public int getColor() {
        return color;
    }

    public FilterSlidingEntity toEntity() {
        return new FilterSlidingEntity(filterName, description, color);
    }

    /** A new list with one entity per filter, in declaration order ("原图" first). */
    public static List<FilterSlidingEntity> getFiltersByFilterSlinding() {
        List<FilterSlidingEntity> list = new ArrayList<>();
        for (FilterEnum filter : values()) {
            list.add(filter.toEntity());
        }
        return list;
    }
}
