package com.ixlelin.sjs.widget.guideview;

/** Holds the listener type that first-run guides report their showing and closing to. */
public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
