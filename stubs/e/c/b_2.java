package e.c;

import rx.functions.Action1;

/** Stand-in for the obfuscated name of RxJava 1's Action1. */
public interface b_2<T> extends Action1<T> {
}
