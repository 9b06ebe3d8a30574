/*
 * Counts a duration down against the monotonic clock. startDownTimer fixes an end time, and one
 * Runnable on a Handler redraws the text and reschedules itself until the time is up, then calls
 * the listener. setDownTime must come before startDownTimer.
 */
package com.ixlelin.sjs.widget.CountDown;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixlelin.sjs.widget.CountDown.base.OnCountDownTimerListener;

import java.util.Locale;

/**
 * Shows the time left (HH:mm:ss) of a duration, counts it down each second, then tells its listener.
 */
public class SecondDownTimerView extends TextView {

    /**
     * Bound to the looper of the thread that builds the view, so ticks run on that thread.
     */
    private final Handler handler = new Handler();
    private long downTime, endAt;
    private OnCountDownTimerListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endAt - SystemClock.elapsedRealtime();
            // Rounds up: 1500 ms left shows 00:00:02, and 0 or less shows 00:00:00.
            long s = Math.max(0, (left + 999) / 1000);
            setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            if (left > 0) {
                // Waits until the next whole second: 1500 ms left gives a 500 ms delay, and 1000
                // ms left gives 1000.
                handler.postDelayed(this, (left - 1) % 1000 + 1);
            } else if (listener != null) {
                listener.onFinish();
            }
        }
    };

    public SecondDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The duration to count down, in milliseconds. */
    public void setDownTime(long millis) {
        downTime = millis;
    }

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Starts (or restarts) counting down the duration from now. */
    public void startDownTimer() {
        // Drops any pending tick, so a restart never runs two chains.
        handler.removeCallbacks(tick);
        endAt = SystemClock.elapsedRealtime() + downTime;
        tick.run();
    }

    /** A view that has left its window counts no more: its listener may read a closed screen. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }
}
