// Stand-in for MPAndroidChart's Utils (obfuscated member names).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public class Utils {
    /** Pixels to dp. */
    public static float n(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
