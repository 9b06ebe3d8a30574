/*
 * Receives taps on Banner pages as image indices.
 */
package com.ixlelin.sjs.widget.banner.listener;

/**
 * Told which image of a Banner was tapped (0 .. image count - 1).
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
