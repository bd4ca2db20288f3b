// Stand-in for zhy okhttputils 2.6.x (com.zhy.http.okhttp), which no registry serves: one prepared request.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends its request asynchronously through the client given to {@link OkHttpUtils#initClient}
 * and reports to the callback on the main thread: onResponse with the parsed body for a 2xx
 * answer, onError for a failed call, a non-2xx answer or a body that cannot be read.
 */
public class RequestCall {
    private final Request request;
    private final int id;
    private final Exception buildError;

    public RequestCall(Request request, int id, Exception buildError) {
        this.request = request;
        this.id = id;
        this.buildError = buildError;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Executor delivery = utils.getDelivery();
        if (buildError != null) {
            if (callback != null) {
                delivery.execute(() -> callback.onError(null, buildError, id));
            }
            return;
        }
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failedCall, IOException e) {
                if (callback != null) {
                    delivery.execute(() -> callback.onError(failedCall, e, id));
                }
            }

            @Override
            public void onResponse(Call okCall, Response response) {
                try {
                    if (callback == null) {
                        return;
                    }
                    if (okCall.isCanceled()) {
                        IOException canceled = new IOException("Canceled!");
                        delivery.execute(() -> callback.onError(okCall, canceled, id));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        IOException failed = new IOException("request failed , reponse's code is : " + response.code());
                        delivery.execute(() -> callback.onError(okCall, failed, id));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    delivery.execute(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    delivery.execute(() -> callback.onError(okCall, e, id));
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }
}
