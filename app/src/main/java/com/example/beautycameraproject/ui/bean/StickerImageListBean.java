/*
 * Wraps a single mipmap resource id for one sticker and builds the fixed catalogue of 35 stickers.
 * StickerImageListAdapter loads this list when it is built and shows each id as a row image. When
 * a row is tapped, the adapter decodes the same id into a Bitmap, so one id serves both as the
 * preview and as the image handed on.
 */
package com.example.beautycameraproject.ui.bean;

import com.mdj.myzpsq.R;

import java.util.ArrayList;
import java.util.List;

public class StickerImageListBean {
    /**
     * A mipmap resource id. The constructor and setter store it without any check.
     */
    private int idRes;

    public StickerImageListBean( int idRes) {
        this.idRes = idRes;
    }

    public int getIdRes() {
        return idRes;
    }

    public void setIdRes(int idRes) {
        this.idRes = idRes;
    }

    /**
     * Builds a new list of 35 entries on each call, sticker_1 through sticker_35 in order, so
     * index n holds sticker_(n+1). The adapter's row positions follow this order directly. Adding,
     * removing or reordering lines here changes which image each position shows and what
     * getItemCount returns.
     */
    public static List<StickerImageListBean> getList(){
        List<StickerImageListBean> list = new ArrayList<>();
        list.add(new StickerImageListBean(R.mipmap.sticker_1));
        list.add(new StickerImageListBean(R.mipmap.sticker_2));
        list.add(new StickerImageListBean(R.mipmap.sticker_3));
        list.add(new StickerImageListBean(R.mipmap.sticker_4));
        list.add(new StickerImageListBean(R.mipmap.sticker_5));
        list.add(new StickerImageListBean(R.mipmap.sticker_6));
        list.add(new StickerImageListBean(R.mipmap.sticker_7));
        list.add(new StickerImageListBean(R.mipmap.sticker_8));
        list.add(new StickerImageListBean(R.mipmap.sticker_9));
        list.add(new StickerImageListBean(R.mipmap.sticker_10));
        list.add(new StickerImageListBean(R.mipmap.sticker_11));
        list.add(new StickerImageListBean(R.mipmap.sticker_12));
        list.add(new StickerImageListBean(R.mipmap.sticker_13));
        list.add(new StickerImageListBean(R.mipmap.sticker_14));
        list.add(new StickerImageListBean(R.mipmap.sticker_15));
        list.add(new StickerImageListBean(R.mipmap.sticker_16));
        list.add(new StickerImageListBean(R.mipmap.sticker_17));
        list.add(new StickerImageListBean(R.mipmap.sticker_18));
        list.add(new StickerImageListBean(R.mipmap.sticker_19));
        list.add(new StickerImageListBean(R.mipmap.sticker_20));
        list.add(new StickerImageListBean(R.mipmap.sticker_21));
        list.add(new StickerImageListBean(R.mipmap.sticker_22));
        list.add(new StickerImageListBean(R.mipmap.sticker_23));
        list.add(new StickerImageListBean(R.mipmap.sticker_24));
        list.add(new StickerImageListBean(R.mipmap.sticker_25));
        list.add(new StickerImageListBean(R.mipmap.sticker_26));
        list.add(new StickerImageListBean(R.mipmap.sticker_27));
        list.add(new StickerImageListBean(R.mipmap.sticker_28));
        list.add(new StickerImageListBean(R.mipmap.sticker_29));
        list.add(new StickerImageListBean(R.mipmap.sticker_30));
        list.add(new StickerImageListBean(R.mipmap.sticker_31));
        list.add(new StickerImageListBean(R.mipmap.sticker_32));
        list.add(new StickerImageListBean(R.mipmap.sticker_33));
        list.add(new StickerImageListBean(R.mipmap.sticker_34));
        list.add(new StickerImageListBean(R.mipmap.sticker_35));
        return list;
    }
}
