// Stand-in for an analytics SDK's event call: the event is logged.
package com.tracking.analytics;

import android.content.Context;
import android.util.Log;

public class Analytics {
    private static final String TAG = "tracking.analytics";

    public static void onEvent(Context context, String id) {
        Log.i(TAG, "event " + id);
    }
}
