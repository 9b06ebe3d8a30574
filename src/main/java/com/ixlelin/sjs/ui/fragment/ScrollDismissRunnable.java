/*
 * Delayed task that asks the fragment to show the buy-time guide once ScrollToBuyTimeOnDismiss has
 * started scrolling.
 */
package com.ixlelin.sjs.ui.fragment;

class ScrollDismissRunnable implements Runnable {
    final ScrollToBuyTimeOnDismiss listener;

    ScrollDismissRunnable(ScrollToBuyTimeOnDismiss listener) {this.listener = listener;}

    @Override
    public void run() {
        listener.fragment.showBuyTimeGuide();
    }
}
