// Stand-in for OkGo's AbsCallback (not served here): only what com.callelor calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {
    public abstract void onSuccess(Response<T> response);

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
