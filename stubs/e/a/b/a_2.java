package e.a.b;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/** Stand-in for the obfuscated name of RxAndroid's AndroidSchedulers: Bd() is mainThread(). */
public final class a_2 {
    public static Scheduler Bd() {
        return AndroidSchedulers.mainThread();
    }
}
