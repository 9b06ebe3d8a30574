// Stand-in for an analytics SDK's entry point: page and event calls are logged.
package com.analytics.agent;

import android.content.Context;
import android.util.Log;

public class Analytics {
    private static final String TAG = "analytics.agent";

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getSimpleName());
    }

    public static void onEvent(Context context, String id) {
        Log.i(TAG, "event " + id);
    }
}
