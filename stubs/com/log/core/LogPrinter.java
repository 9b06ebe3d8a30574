// Stand-in for a logging library's printer: writes to android.util.Log.
package com.log.core;

import android.util.Log;

public class LogPrinter {
    public static void i(String msg) {
        Log.i("LogPrinter", msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
