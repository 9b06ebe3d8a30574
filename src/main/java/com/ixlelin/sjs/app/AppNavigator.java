/*
 * Keeps every live BaseActivity in opening order, so screens can be closed by class name, a new
 * one started from the topmost, and the presale sent back to the main screen.
 */
package com.ixlelin.sjs.app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens (kept by BaseActivity), to close one by object or class name and to
 * open one by name.
 */
public class AppNavigator {

    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    public static void finishActivity(String className) {
        // Iterates a copy so removals from the list while the loop runs cannot disturb it; every
        // open instance with that class name is closed.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the presale for the main screen's trade tab on its presale orders page (isPreSale);
     * the main screen reads the extra in onNewIntent/onResume.
     */
    public static void navigate(Activity from) {
        // CLEAR_TOP with SINGLE_TOP reuses a main screen already in the stack and closes the
        // screens above it, instead of stacking a new one.
        from.startActivity(new Intent().setClassName(from, "com.ixlelin.sjs.ui.activity.main.MainActivity")
                .putExtra("isPreSale", "1")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        from.finish();
    }

    public static void startActivityByName(String className) {
        // The topmost screen is the last one added, so at least one screen must be open.
        Activity top = activities.get(activities.size() - 1);
        top.startActivity(new Intent().setClassName(top, className));
    }
}
