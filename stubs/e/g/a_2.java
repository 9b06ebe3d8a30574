package e.g;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/** Stand-in for the obfuscated name of RxJava 1's Schedulers: BU() is Schedulers.io(). */
public final class a_2 {
    public static Scheduler BU() {
        return Schedulers.io();
    }
}
