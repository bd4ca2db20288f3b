// Stand-in for zhy okhttputils 2.6.x (com.zhy.http.okhttp), which no registry serves: GET with query parameters.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    /**
     * A null or unparsable URL does not throw here; the error reaches the callback's onError on
     * the main thread, whereas okhttputils throws IllegalArgumentException while building.
     */
    public RequestCall build() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            return new RequestCall(null, id, new IllegalArgumentException("unexpected url: " + url));
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(urlBuilder.build()).get().build();
        return new RequestCall(request, id, null);
    }
}
