/*
 * showPreList queues this through mainScrollview.post, so the guide opens on a later turn of the
 * main thread, after that callback has returned.
 */
package com.ixlelin.sjs.ui.fragment;

/**
 * Posted task that only shows the container-more guide.
 */
class ContainerMoreGuideRunnable implements Runnable {
    final InformationFragment fragment;

    ContainerMoreGuideRunnable(InformationFragment fragment) {this.fragment = fragment;}

    @Override
    public void run() {
        fragment.showContainerMoreGuide();
    }
}
