// Stand-in for the analytics SDK's entry point (obfuscated name): page and event calls are logged.
package com.d.a;

import android.content.Context;
import android.util.Log;

public class b_2 {
    private static final String TAG = "b_2";

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getSimpleName());
    }

    /** Records the event {@code id}. */
    public static void B(Context context, String id) {
        Log.i(TAG, "event " + id);
    }
}
