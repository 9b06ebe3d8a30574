/*
 * Deferred task that shows the buy-time guide on the fragment held by the given visibility
 * listener.
 */
package com.ixlelin.sjs.ui.fragment;

class InformationBuyTimeScrollRunnable implements Runnable {
    final InformationVisibilityListener listener;

    InformationBuyTimeScrollRunnable(InformationVisibilityListener listener) {

        this.listener=listener;}

    @Override
    public void run() {
        listener.fragment.showBuyTimeGuide();
    }
}
