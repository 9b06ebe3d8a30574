/*
 * Builds in code a popup of two tappable text rows, stacked vertically on a white background. Each
 * row's click first dismisses the window and then calls its listener if one is set. Listeners are
 * read at click time, so they may be set at any point before a tap. The constructor only sets up
 * the window; showing it at a position is the caller's step.
 */
package com.ixlelin.sjs.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixlelin.sjs.R;

/** The details screen's "more" menu: "评论" and "分享" rows; a tap closes it and calls the listener. */
public class DetailPopupWindow extends PopupWindow {
    private CommentListener mCommentListener;
    private ShareListener mSharelistener;

    public DetailPopupWindow(Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(row(activity, "评论", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before the listener runs, so it is already gone when the
                // listener acts.
                dismiss();
                if (mCommentListener != null) {
                    mCommentListener.commentListener();
                }
            }
        }));
        content.addView(row(activity, "分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mSharelistener != null) {
                    mSharelistener.shareListener();
                }
            }
        }));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets a tap outside dismiss the window on older Android versions;
        // being focusable lets the back key close it.
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private static TextView row(Activity activity, String text, View.OnClickListener listener) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        // The size is in sp.
        tv.setTextSize(15);
        tv.setTextColor(activity.getResources().getColor(R.color.base_text));
        tv.setGravity(Gravity.CENTER);
        // 12 dp in pixels: at density 2 that is 24 px of vertical padding and 48 px of horizontal
        // padding.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setOnClickListener(listener);
        return tv;
    }

    public void setmSharelistener(ShareListener listener) {
        mSharelistener = listener;
    }

    public void setmCommentListener(CommentListener listener) {
        mCommentListener = listener;
    }

    public interface CommentListener {
        void commentListener();
    }

    public interface ShareListener {
        void shareListener();
    }
}
