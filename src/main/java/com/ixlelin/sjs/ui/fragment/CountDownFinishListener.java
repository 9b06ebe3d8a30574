/*
 * When the countdown timer finishes, turns the status label into a red buy button and attaches a
 * BuyOnClickListener, which reaches the fragment through this listener.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.widget.CountDown.base.OnCountDownTimerListener;

class CountDownFinishListener implements OnCountDownTimerListener {
    final InformationFragment fragment;

    CountDownFinishListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.prestatus.setText("立即抢购");
        fragment.prestatus.setTextColor(fragment.getResources().getColor(R.color.red_text));
        fragment.prestatus.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.boder_solid_red_20));
        // setOnClickListener replaces whatever listener the label had before.
        fragment.prestatus.setOnClickListener(new BuyOnClickListener(this));
    }
}
