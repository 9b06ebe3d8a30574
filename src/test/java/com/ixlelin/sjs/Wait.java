package com.ixlelin.sjs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the condition holds (answers from the backend arrive on it). */
public final class Wait {
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Clicks, then runs the main looper: a ButterKnife listener takes clicks again after a post. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the backend answer for a while, then runs what reached the main looper. */
    public static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
