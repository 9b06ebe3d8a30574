/*
 * Posts runnables to the main thread's looper after a delay, through one Handler created when the
 * class loads.
 */
package com.ixlelin.sjs.utils;

import android.os.Handler;
import android.os.Looper;

public class AppUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUIDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
