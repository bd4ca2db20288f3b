// Stand-in for zhy okhttputils 2.6.x (com.zhy.http.okhttp), which no registry serves: the 3-argument callback.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Runs on OkHttp's thread: turns the answer into the value handed to onResponse. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Main thread: the request failed, was refused with a non-2xx code, or could not be read. */
    public abstract void onError(Call call, Exception e, int id);

    /** Main thread: the parsed answer. */
    public abstract void onResponse(T response, int id);
}
