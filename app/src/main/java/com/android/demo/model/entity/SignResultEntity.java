/*
 * Models a response carrying an error message, an error code and two int values rg and gn, all
 * stored and returned unchanged.
 */
package com.android.demo.model.entity;

import com.dq.util.http.BaseEntity;

public class SignResultEntity extends BaseEntity {

    private int rg;
    private String errorMessage;
    private int errorCode;
    /**
     * An int, unlike the string gn field of MallListEntity's items; if never set it reads 0.
     */
    private int gn;

    public void setRg(int rg) {
        this.rg = rg;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getRg() {
        return rg;
    }

    public int getGn() {
        return gn;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
