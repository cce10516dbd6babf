/*
 * Generic holder whose code, msg and data are read only through getters; no method here sets them,
 * so they stay 0, null and null unless filled from outside.
 */
package com.dq.util.http;

/** The envelope {"code":..,"msg":..,"data":..} that RxResponseParser unwraps. */
public class RxBaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
