/*
 * Makes an activity's window draw a transparent status bar, with its layout extending beneath the
 * bar.
 */
package com.ixlelin.sjs.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/** Lets the screen's content reach under a transparent status bar. */
public class StatusBarUtil {

    public static void setTransparent(Activity activity) {
        // The translucent flag would override the colour set below, and the bar-background flag is
        // needed for setStatusBarColor to take effect.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Lays content out as if the status bar were absent, and keeps insets stable when bars
        // show or hide.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** The same for a screen of fragments; each fragment draws its own fake status bar. */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        setTransparent(activity);
    }
}
