// Stand-in for OkGo's POST request builder (com.lzy.okgo.request.PostRequest).
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpResponse;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** T is the type a callback would read; the blocking {@link #execute()} ignores it. */
public class PostRequest<T> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Request.Builder builder;
    private RequestBody body = RequestBody.create(new byte[0], null);

    public PostRequest(String url) {
        builder = new Request.Builder().url(url);
    }

    /** Sets the header (replacing one of that name). */
    public PostRequest<T> headers(String key, String value) {
        builder.header(key, value);
        return this;
    }

    /** Sends json as the body, typed application/json. */
    public PostRequest<T> upJson(String json) {
        body = RequestBody.create(json, JSON);
        return this;
    }

    public PostRequest<T> tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    /** Blocks until the answer's headers are in; the caller reads (and so closes) its body. */
    public HttpResponse execute() throws IOException {
        Request request = builder.post(body).build();
        return new HttpResponse(OkGo.CLIENT.newCall(request).execute());
    }
}
