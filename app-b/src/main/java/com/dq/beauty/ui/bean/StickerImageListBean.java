package com.dq.beauty.ui.bean;

import com.dq.app.R;

import java.util.ArrayList;
import java.util.List;

/** One sticker of the sticker screen: its picture (a bitmap resource). */
public class StickerImageListBean {
    private final int idRes;

    public StickerImageListBean(int idRes) {
        this.idRes = idRes;
    }

    public int getIdRes() {
        return idRes;
    }

    /** The stickers in screen order, sticker_1 to sticker_12. */
    public static List<StickerImageListBean> getList() {
        int[] ids = {R.mipmap.sticker_1, R.mipmap.sticker_2, R.mipmap.sticker_3, R.mipmap.sticker_4,
                R.mipmap.sticker_5, R.mipmap.sticker_6, R.mipmap.sticker_7, R.mipmap.sticker_8,
                R.mipmap.sticker_9, R.mipmap.sticker_10, R.mipmap.sticker_11, R.mipmap.sticker_12};
        List<StickerImageListBean> list = new ArrayList<>();
        for (int id : ids) {
            list.add(new StickerImageListBean(id));
        }
        return list;
    }
}
