/*
 * Adds nothing to PullDownRefreshLayout; it only gives the details screen's layout its own class
 * name.
 */
package com.ixlelin.sjs.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlelin.sjs.widget.refresh.PullDownRefreshLayout;

/**
 * The pull-to-refresh layout of the details screen; its OnRefreshListener is PullDownRefreshLayout's.
 */
public class PullToRefreshLayout extends PullDownRefreshLayout {

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
