// Stand-in for the maker's ad SDK error (com.qq.e.o.ads.v2.error.AdError).
package com.qq.e.o.ads.v2.error;

public class AdError {
    /** No ad could be served for the request. */
    public static final int NO_AD = 200001;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "AdError{" + errorCode + ", " + errorMsg + "}";
    }
}
