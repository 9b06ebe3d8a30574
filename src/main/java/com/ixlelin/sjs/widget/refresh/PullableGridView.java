package com.ixlelin.sjs.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid that a PullDownRefreshLayout holds; the layout pulls it at its top and bottom.
 */
public class PullableGridView extends GridView {

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
