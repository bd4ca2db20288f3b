// Stand-in for zhy okhttputils 2.6.x (com.zhy.http.okhttp), which no registry serves: common request builder.
package com.zhy.http.okhttp.builder;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Map<String, String> params;
    protected int id;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    /** Adds a request parameter; a null value is sent as an empty one. */
    @SuppressWarnings("unchecked")
    public T addParams(String key, String val) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val == null ? "" : val);
        return (T) this;
    }
}
