// Stand-in for RxHttp's response parser interface (rxhttp.wrapper.parse.Parser), JSON read with Gson.
package rxhttp.wrapper.parse;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.ParseException;

public interface Parser<T> {

    T onParse(Response response) throws IOException;

    /** The body of a 2xx answer read as type (String: the text itself; else JSON). */
    @SuppressWarnings("unchecked")
    default <R> R convert(Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new ParseException(String.valueOf(response.code()), response.message(), response);
        }
        String text = body.string();
        if (type == String.class) {
            return (R) text;
        }
        try {
            R result = new Gson().fromJson(text, type);
            if (result == null) {
                throw new ParseException("-1", "empty body", response);
            }
            return result;
        } catch (JsonParseException e) {
            throw new ParseException("-1", e.getMessage(), response);
        }
    }
}
