/*
 * Models that reply. vertical starts as an empty list, so a new ResBean can be iterated without a
 * null check.
 */
package com.android.demo.model.entity;

import com.dq.util.http.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/** The wallpaper API's "beauty" list: {"code":0,"msg":"","res":{"vertical":[...]}}. */
public class BeautyEntity extends BaseEntity {
    public ResBean res;

    public static class ResBean {
        public List<DouyinBean> vertical = new ArrayList<>();
    }
}
