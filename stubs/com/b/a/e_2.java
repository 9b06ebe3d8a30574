// Stand-in for a logging library's logger (obfuscated name): writes to android.util.Log.
package com.b.a;

import android.util.Log;

public class e_2 {
    public static void i(String msg) {
        Log.i("e_2", msg);
    }
}
