/*
 * Turns a call's RxJava events into onSuccess, onFailure and onFinish, so onFinish ends both the
 * error path and the completed path.
 */
package com.ixlelin.sjs.api;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber of one API call: onNext hands the answer to onSuccess, an error to onFailure(code,
 * message) then onFinish, completion to onFinish.
 */
public abstract class HttpCallback<T> extends Subscriber<T> {

    public abstract void onSuccess(T model);

    public abstract void onFailure(int code, String msg);

    public abstract void onFinish();

    @Override
    public void onNext(T model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        // An HTTP error keeps its status, e.g. 500; any other throwable, such as a network
        // failure, gets code -1.
        onFailure(e instanceof HttpException ? ((HttpException) e).code() : -1, e.getMessage());
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
