// Stand-in for RxHttp's request builder (rxhttp.wrapper.param.RxHttp), sent through OkHttp; blocking calls only.
package rxhttp.wrapper.param;

import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.SimpleParser;

/**
 * A GET request: {@code RxHttp.get(url).addAll(query).execute(parser)} blocks (call it off the main
 * thread); {@link #newCall()} gives the OkHttp call for {@code enqueue}.
 */
public final class RxHttp {
    private final HttpUrl.Builder url;
    private final Request.Builder request = new Request.Builder();

    private RxHttp(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("not an http(s) url: " + url);
        }
        this.url = parsed.newBuilder();
    }

    /** url may hold %s etc. filled from formatArgs. */
    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp(formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs));
    }

    /** Adds a query parameter; a null value adds the key alone. */
    public RxHttp add(String key, Object value) {
        url.addQueryParameter(key, value == null ? null : String.valueOf(value));
        return this;
    }

    public RxHttp addAll(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                add(e.getKey(), e.getValue());
            }
        }
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        request.addHeader(key, value);
        return this;
    }

    public Request buildRequest() {
        return request.url(url.build()).get().build();
    }

    public Call newCall() {
        Request r = buildRequest();
        if (RxHttpPlugins.isDebug()) {
            Log.d("RxHttp", r.method() + " " + r.url());
        }
        return RxHttpPlugins.getOkHttpClient().newCall(r);
    }

    /** Sends the request and hands the response to parser (which closes it). */
    public <T> T execute(Parser<T> parser) throws IOException {
        try (Response response = newCall().execute()) {
            return parser.onParse(response);
        }
    }

    /** The body of a 2xx answer as text. */
    public String executeString() throws IOException {
        return execute(new SimpleParser<String>(String.class));
    }
}
