/*
 * An RxHttp parser that reads the body as an RxBaseResponse envelope around the requested type and
 * returns only its data. A non-200 code or null data becomes a ParseException carrying the code
 * and message.
 */
package com.dq.util.http;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

public class RxResponseParser<T> extends AbstractParser<T> {

    protected RxResponseParser() {

    }

    public RxResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        // mType is wrapped as RxBaseResponse<mType>, so a parser built for String reads the body
        // as RxBaseResponse<String>.
        final RxBaseResponse<T> data = convert(response, ParameterizedTypeImpl.get(RxBaseResponse.class, mType));
        T t = data.getData();
        if (data.getCode() != 200 || t == null) {
            // non-200 code or missing payload
            throw new ParseException(String.valueOf(data.getCode()), data.getMsg(), response);
        }
        return t;
    }
}
