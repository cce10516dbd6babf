// Part of the OkGo stand-in (com.lzy.okgo): the answer of a blocking call, readable from Kotlin as execute().body().
package com.lzy.okgo.model;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Wraps OkHttp 4's Response, whose body is a Kotlin property (Kotlin code can't call body() on it).
 */
public final class HttpResponse {
    private final Response response;

    public HttpResponse(Response response) {
        this.response = response;
    }

    /** Reading it to the end (e.g. string()) closes the response. */
    public ResponseBody body() {
        return response.body();
    }
}
