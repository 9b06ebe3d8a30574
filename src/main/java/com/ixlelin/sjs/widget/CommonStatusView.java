/*
 * A centred text view shows loading, empty or error text and hides the sibling laid out right
 * after it, or hides itself and shows that sibling again. The show methods and showContent all go
 * through showList, so the view must already sit in a ViewGroup. The error flag set by the last
 * show call decides whether a tap reaches the retry listener.
 */
package com.ixlelin.sjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stands in for a list while it loads, is empty or failed (a tap then retries); hidden for the content.
 */
public class CommonStatusView extends TextView {

    private View.OnClickListener retryListener;
    private boolean error;

    public CommonStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while loading or empty do nothing.
                if (error && retryListener != null) {
                    retryListener.onClick(v);
                }
            }
        });
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void showLoading() {
        show("加载中...", false);
    }

    public void showEmpty() {
        show("暂无数据", false);
    }

    public void showError() {
        show("加载失败，点击重试", true);
    }

    /** Hides this view so the content shows. */
    public void showContent() {
        // Cleared so that taps stay inactive until showError runs again.
        error = false;
        setVisibility(GONE);
        showList(VISIBLE);
    }

    private void show(String text, boolean error) {
        this.error = error;
        setText(text);
        setVisibility(VISIBLE);
        showList(GONE);
    }

    /** A list laid out below this view, not under it, is its next sibling: it hides while this view shows. */
    private void showList(int visibility) {
        ViewGroup parent = (ViewGroup) getParent();
        // With children [this, list], the index is 0+1=1 and 1 < 2, so the list is toggled; if
        // this view is the last child, nothing is toggled.
        int list = parent.indexOfChild(this) + 1;
        if (list < parent.getChildCount()) {
            parent.getChildAt(list).setVisibility(visibility);
        }
    }
}
