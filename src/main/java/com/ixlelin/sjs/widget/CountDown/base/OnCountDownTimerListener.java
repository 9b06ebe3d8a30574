/*
 * Implemented by screens that use SecondDownTimerView; onFinish runs once per startDownTimer,
 * after 00:00:00 is shown.
 */
package com.ixlelin.sjs.widget.CountDown.base;

/**
 * Told when a countdown reaches zero.
 */
public interface OnCountDownTimerListener {
    void onFinish();
}
