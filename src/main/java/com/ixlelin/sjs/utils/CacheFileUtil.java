/*
 * Builds the camera folder path under external storage once, when the class loads; it ends with a
 * slash so file names can be appended.
 */
package com.ixlelin.sjs.utils;

import android.os.Environment;

public class CacheFileUtil {
    /** Where camera pictures are saved. */
    public static final String carmePaht = Environment.getExternalStorageDirectory().getPath() + "/Sjs/camera/";
}
