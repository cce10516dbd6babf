/*
 * Models a response with an error message, an error code, two int values cd and ts, and a list of
 * SlEntity records, each holding three ints sr, st and days. Only SlEntity adds behaviour beyond
 * getters and setters, through its toString.
 */
package com.android.demo.model.entity;

import com.dq.util.http.BaseEntity;

import java.util.List;

public class SignEntity extends BaseEntity {

    private int cd;
    private String errorMessage;
    private int errorCode;
    private int ts;
    /**
     * Left null when no list is set, so getSl can return null.
     */
    private List<SlEntity> sl;

    public void setCd(int cd) {
        this.cd = cd;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSl(List<SlEntity> sl) {
        this.sl = sl;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public int getCd() {
        return cd;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<SlEntity> getSl() {
        return sl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getTs() {
        return ts;
    }

    public static class SlEntity {

        private int sr;
        private int st;
        private int days;

        public void setSt(int st) {
            this.st = st;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setSr(int sr) {
            this.sr = sr;
        }

        public int getSt() {
            return st;
        }

        public int getDays() {
            return days;
        }

        public int getSr() {
            return sr;
        }

        @Override
        public String toString() {
            // Lists fields as st, days, sr rather than in declaration order; for st=1, days=3,
            // sr=0 this returns SlEntity{st=1, days=3, sr=0}.
            return "SlEntity{" +
                    "st=" + st +
                    ", days=" + days +
                    ", sr=" + sr +
                    '}';
        }
    }
}
