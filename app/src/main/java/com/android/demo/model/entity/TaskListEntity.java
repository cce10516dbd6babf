/*
 * Models a response with an error message, an error code and a list of TtlEntity groups, each
 * having a tn string, an int type and a list of TlEntity items. Its shape mirrors MallListEntity:
 * plain stored fields with no validation, lists returned as the same references that were set, and
 * unset fields null or 0.
 */
package com.android.demo.model.entity;

import com.dq.util.http.BaseEntity;

import java.util.List;

public class TaskListEntity extends BaseEntity{

    private String errorMessage;
    private int errorCode;
    /**
     * Null until setTtl is called.
     */
    private List<TtlEntity> ttl;

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setTtl(List<TtlEntity> ttl) {
        this.ttl = ttl;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<TtlEntity> getTtl() {
        return ttl;
    }

    /**
     * One group in ttl, holding tn and type beside the list of TlEntity items in tl.
     */
    public static class TtlEntity {

        private List<TlEntity> tl;

        private String tn;
        private int type;

        public void setTl(List<TlEntity> tl) {
            this.tl = tl;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the stored list itself; a null tl means no items were set for this group.
         */
        public List<TlEntity> getTl() {
            return tl;
        }

        public String getTn() {
            return tn;
        }

        public int getType() {
            return type;
        }

        /**
         * A leaf record of three string fields tt, td and tu and four int fields tid, tcn, tr and
         * ts, each kept as given.
         */
        public static class TlEntity {
            private String tt;
            private String td;
            private String tu;
            private int tid;
            private int tcn;
            private int tr;
            /**
             * Shares its name with SignEntity's ts but is a separate field of this item.
             */
            private int ts;

            public void setTt(String tt) {
                this.tt = tt;
            }

            public void setTd(String td) {
                this.td = td;
            }

            public void setTu(String tu) {
                this.tu = tu;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public void setTcn(int tcn) {
                this.tcn = tcn;
            }

            public void setTr(int tr) {
                this.tr = tr;
            }

            public void setTs(int ts) {
                this.ts = ts;
            }

            public String getTt() {
                return tt;
            }

            public String getTd() {
                return td;
            }

            public String getTu() {
                return tu;
            }

            public int getTid() {
                return tid;
            }

            public int getTcn() {
                return tcn;
            }

            public int getTr() {
                return tr;
            }

            public int getTs() {
                return ts;
            }
        }
    }
}
