// Stand-in for OkGo's GetRequest (not served here): only what com.callelor calls.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class GetRequest<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(final AbsCallback<T> callback) {
        Request request = new Request.Builder().url(url).tag(tag).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("OkGo", "GET " + url + " failed", e);
            }

            @Override
            public void onResponse(final Call call, okhttp3.Response response) {
                try {
                    ResponseBody body = response.body();
                    final byte[] bytes = body.bytes();
                    callback.convertResponse(withBody(response, body, bytes));
                    final okhttp3.Response buffered = withBody(response, body, bytes);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new Response<T>(call, buffered));
                        }
                    });
                } catch (Throwable e) {
                    Log.e("OkGo", "GET " + url + " failed", e);
                }
            }
        });
    }

    private static okhttp3.Response withBody(okhttp3.Response response, ResponseBody body, byte[] bytes) {
        return response.newBuilder().body(ResponseBody.create(body.contentType(), bytes)).build();
    }
}
