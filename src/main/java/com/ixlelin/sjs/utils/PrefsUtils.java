/*
 * Reads and writes string and long settings in the application's private preferences file "sjs";
 * the enum's one value gives global access.
 */
package com.ixlelin.sjs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlelin.sjs.app.MyApplication;

/** The app's key-value settings, kept in SharedPreferences. */
public enum PrefsUtils {
    INSTANCE;

    /**
     * Looked up on every call, so MyApplication's instance must already exist.
     */
    private SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences("sjs", Context.MODE_PRIVATE);
    }

    public String get(String key, String defValue) {
        // Reading a key that was stored as a long throws ClassCastException, so keep one type per
        // key.
        return prefs().getString(key, defValue);
    }

    public long get(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void put(String key, String value) {
        // apply() saves in the background and returns at once.
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
