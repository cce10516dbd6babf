/*
 * Models a response with an error message, an error code and a list of groups, where each
 * GtlEntity group has a tn string, an int type and its own list of GlEntity items. The classes
 * only store and return values with no checks, so lists come back as the same references that were
 * set. Any field never set stays null for strings and lists, or 0 for ints.
 */
package com.android.demo.model.entity;

import com.dq.util.http.BaseEntity;

import java.util.List;

public class MallListEntity extends BaseEntity {

    private String errorMessage;
    private int errorCode;
    /**
     * Null until setGtl is called, so callers must check before iterating.
     */
    private List<GtlEntity> gtl;

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setGtl(List<GtlEntity> gtl) {
        this.gtl = gtl;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this entity too.
     */
    public List<GtlEntity> getGtl() {
        return gtl;
    }

    /**
     * One group in gtl, pairing its tn and type values with a list of GlEntity items in gl.
     */
    public static class GtlEntity {

        private List<GlEntity> gl;

        private String tn;
        private int type;

        public void setGl(List<GlEntity> gl) {
            this.gl = gl;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<GlEntity> getGl() {
            return gl;
        }

        public String getTn() {
            return tn;
        }

        public int getType() {
            return type;
        }

        /**
         * A leaf record of four string fields and four int fields; none are validated or derived
         * from one another.
         */
        public static class GlEntity {
            private String gn;
            private String giu;
            private int eg;
            private int gt;
            private String gd;

            private int gid;
            private String gr;
            private int hot;

            public void setGn(String gn) {
                this.gn = gn;
            }

            public void setGiu(String giu) {
                this.giu = giu;
            }

            public void setEg(int eg) {
                this.eg = eg;
            }

            public void setGt(int gt) {
                this.gt = gt;
            }

            public void setGd(String gd) {
                this.gd = gd;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public void setGr(String gr) {
                this.gr = gr;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            public String getGn() {
                return gn;
            }

            public String getGiu() {
                return giu;
            }

            public int getEg() {
                return eg;
            }

            public int getGt() {
                return gt;
            }

            public String getGd() {
                return gd;
            }

            public int getGid() {
                return gid;
            }

            public String getGr() {
                return gr;
            }

            public int getHot() {
                return hot;
            }
        }
    }
}
