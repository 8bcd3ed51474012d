/*
 * Every put overload is routed through add, so primitive and object values get BaseParams'
 * conversion. build turns the collected fields into an OkHttp body from toString.
 */
package com.dradafen.jxzh_employer.base.bean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request fields collected into a JSON object and sent as an "application/json; charset=utf-8" body.
 */
public class RequestParams extends BaseParams {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Overrides JSONObject.put so calls written against JSONObject also convert lists and beans.
     * The covariant return type keeps chained calls typed as RequestParams.
     */
    @Override
    public RequestParams put(String key, Object value) {
        add(key, value);
        return this;
    }

    @Override
    public RequestParams put(String key, int value) {
        return put(key, (Object) value);
    }

    @Override
    public RequestParams put(String key, long value) {
        return put(key, (Object) value);
    }

    @Override
    public RequestParams put(String key, double value) {
        return put(key, (Object) value);
    }

    @Override
    public RequestParams put(String key, boolean value) {
        return put(key, (Object) value);
    }

    public RequestParams putList(String key, List<?> list) {
        return put(key, list);
    }

    /**
     * The body is made from the text at this moment; fields put afterwards are not in it.
     */
    public RequestBody build() {
        return RequestBody.create(JSON, toString());
    }

    public RequestBody toRequestBody() {
        return build();
    }
}
