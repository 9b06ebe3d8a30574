/*
 * Wraps one inflated row: the constructor tags the row with its holder for reuse, and the setters
 * look each child view up by id once and cache it.
 */
package com.ixlelin.sjs.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Holds one CommonAdapter row and sets its views by id. */
public class CommonViewHolder {
    final View convertView;
    /**
     * Child views by id, filled lazily; an id not found caches null, so the lookup repeats on the
     * next call.
     */
    private final SparseArray<View> views = new SparseArray<View>();

    CommonViewHolder(Context context, ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how CommonAdapter gets this holder back from a recycled row.
        convertView.setTag(this);
    }

    private View view(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    /**
     * The id must name a TextView in the row, or the cast fails.
     */
    public void setText(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    public void setTextColor(int id, int color) {
        ((TextView) view(id)).setTextColor(color);
    }

    public void setBackground(int id, Drawable drawable) {
        view(id).setBackground(drawable);
    }

    public void setBackgroundColor(int id, int color) {
        view(id).setBackgroundColor(color);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        view(id).setOnClickListener(listener);
    }
}
