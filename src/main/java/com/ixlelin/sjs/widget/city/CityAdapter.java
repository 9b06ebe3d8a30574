/*
 * Binds CityItem rows into recycled or new views and shows an initial header where the initial
 * changes.
 */
package com.ixlelin.sjs.widget.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixlelin.sjs.R;

import java.util.List;

/**
 * Rows of CityItems (name and dialling code). Outside search mode a row that starts a new initial
 * shows that initial as a section header.
 */
public class CityAdapter extends ArrayAdapter<ContactItemInterface> {
    private final int layoutRes;
    private boolean inSearchMode;

    public CityAdapter(Context context, int layoutRes, List<ContactItemInterface> items) {
        super(context, layoutRes, items);
        this.layoutRes = layoutRes;
    }

    public void setInSearchMode(boolean searchMode) {
        inSearchMode = searchMode;
        // Redraws the rows so headers appear or vanish at once.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        // Every item must be a CityItem; other ContactItemInterface types fail this cast.
        CityItem item = (CityItem) getItem(position);
        String initial = initial(item);
        // A header shows on the first row and wherever the initial changes: for Albania, Algeria,
        // Belgium only rows 0 and 2 get one.
        boolean header = !inSearchMode && (position == 0 || !initial.equals(initial((CityItem) getItem(position - 1))));
        TextView section = (TextView) row.findViewById(R.id.city_section);
        section.setText(initial);
        // Visibility is set every time so a recycled row never keeps an old header.
        section.setVisibility(header ? View.VISIBLE : View.GONE);
        ((TextView) row.findViewById(R.id.city_name)).setText(item.getFullName());
        ((TextView) row.findViewById(R.id.city_code)).setText(item.getNickName());
        return row;
    }

    private static String initial(CityItem item) {
        String name = item.getFullName();
        // An empty name gives an empty initial, which matches other empty names.
        return name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }
}
