/*
 * Models a response holding a message and a payload with two item lists, where getList and setList
 * both work on the vertical list first so callers see a single list.
 */
package com.android.demo.model.entity;

import com.dq.util.http.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class HomeChildEntity extends BaseEntity implements Serializable{

    public String msg;
    public DataBean res;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Exposes the res field under the name data; getData and setData read and write the same
     * payload.
     */
    public DataBean getData() {
        return res;
    }

    public void setData(DataBean res) {
        this.res = res;
    }

    public static class DataBean {

        public List<ListBean> category;
        public List<ListBean> vertical;

        // Prefers the vertical list and falls back to the category list
        public List<ListBean> getList() {
            // Only null triggers the fallback: an empty vertical list is still returned, hiding
            // category.
            if (vertical != null) {
                return vertical;
            }
            return category;
        }

        /**
         * Writes into vertical, not category, so a later getList returns this list whatever
         * category holds; passing null makes getList fall back to category.
         */
        public void setList(List<ListBean> list) {
            this.vertical = list;
        }


        public static class ListBean implements Serializable{

            public String id;
            public String rname;
            public String thumb;
            public String cover;
            public String img;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

    }
}
