package com.ixlelin.sjs.ui.fragment;

/**
 * Posted task that only shows the container-more guide.
 */
class ReloadRunnable implements Runnable {
    final InformationFragment fragment;

    ReloadRunnable(InformationFragment fragment) {this.fragment = fragment;}

    @Override
    public void run() {
        fragment.showContainerMoreGuide();
    }
}
