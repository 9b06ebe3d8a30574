/*
 * Builds a bottom-anchored dialog whose vertical layout keeps a hidden title first and the cancel
 * row last, inserting items between them. builder must be called before any other method, since it
 * creates the dialog and layout the others use. Every click on a row dismisses the dialog.
 */
package com.ixlelin.sjs.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.sjs.R;

/**
 * Bottom sheet: an optional title, one row per item and a cancel row. Item listeners get the
 * 1-based index of the clicked row.
 */
public class ActionSheetDialog {
    private final Activity activity;
    private Dialog dialog;
    /**
     * Child order is title, items in the order added, then cancel.
     */
    private LinearLayout content;
    private TextView title;
    /**
     * Counts items added so far; each item's number is taken from it.
     */
    private int itemCount;

    public ActionSheetDialog(Activity activity) {
        this.activity = activity;
    }

    public ActionSheetDialog builder() {
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(activity.getResources().getColor(R.color.white));
        title = row("", R.color.deep_text, 13);
        title.setVisibility(View.GONE);
        content.addView(title);
        // The cancel row only dismisses; no listener is told.
        TextView cancel = row("取消", R.color.base_text, 17);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(cancel);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window is pinned to the bottom, full width and only as tall as its rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setTitle(String text) {
        title.setText(text);
        // Showing the title row is what makes it take space; until then it is gone.
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Adds a row above the cancel row. */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Pre-increment makes numbers 1-based: the first item added reports 1, the third reports
        // 3.
        final int which = ++itemCount;
        TextView item = row(text, color.colorRes, 17);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the listener runs, whether or not a listener was given.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        // Inserting at the index of the cancel row keeps cancel last: with title and cancel only,
        // the first item goes in at 1.
        content.addView(item, content.getChildCount() - 1);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView row(String text, int colorRes, int sp) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(activity.getResources().getColor(colorRes));
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public enum SheetItemColor {
        Blue(R.color.blue);

        final int colorRes;

        SheetItemColor(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
