package com.callelor.urils.http;

/**
 * Result of a request: onSuccess gets what the request's parser built.
 */
public interface MyCallback<T> {
    void onSuccess(T t);

    void onFail(String msg);
}
