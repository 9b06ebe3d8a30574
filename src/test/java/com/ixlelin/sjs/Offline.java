package com.ixlelin.sjs;

import java.io.IOException;

import rx.Observable;
import rx.plugins.RxJavaHooks;

/** Cuts the app off the network: every API call then fails with an IOException, until {@link #end()}. */
public final class Offline {
    public static void start() {
        Observable.OnSubscribe<Object> fail = subscriber -> subscriber.onError(new IOException("offline"));
        RxJavaHooks.setOnObservableStart((observable, onSubscribe) ->
                onSubscribe.getClass().getName().startsWith("retrofit2") ? fail : onSubscribe);
    }

    public static void end() {
        RxJavaHooks.reset();
    }
}
