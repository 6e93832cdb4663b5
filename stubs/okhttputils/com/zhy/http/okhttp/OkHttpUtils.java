/*
 * Stand-in for the okhttputils library, which no registry serves: only the calls that
 * WelcomeActivity makes. It hands the request on to OkHttp 2 and calls back on the main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;

    public static OkHttpUtils get() {
        return new OkHttpUtils();
    }

    public OkHttpUtils url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpUtils build() {
        return this;
    }

    public void execute(final StringCallback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Request request, final IOException e) {
                mainHandler.post(() -> callback.onError(request, e));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                final String body = response.body().string();
                mainHandler.post(() -> callback.onResponse(body));
            }
        });
    }
}
