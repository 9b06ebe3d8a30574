/*
 * A plain ScrollView under its own class name, with no behaviour added.
 */
package com.ixlelin.sjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view that a PullToRefreshLayout holds.
 */
public class PullableScrollView extends ScrollView {

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
