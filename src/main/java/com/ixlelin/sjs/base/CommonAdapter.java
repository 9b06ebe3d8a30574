/*
 * Adapts a list to a ListView by reusing row holders: getView inflates a row only when no recycled
 * one is given, then lets the subclass fill it through convert.
 */
package com.ixlelin.sjs.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** List adapter inflating one row layout per item and handing the row to convert. */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    /** The position of the row being converted. */
    protected int position;
    private final List<T> datas;
    private final int layoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row carries its holder in its tag, set when the holder inflated it.
        CommonViewHolder holder = convertView == null
                ? new CommonViewHolder(mContext, parent, layoutId) : (CommonViewHolder) convertView.getTag();
        // Set just before convert so the subclass can read the index of the row it is filling.
        this.position = position;
        convert(holder, getItem(position));
        return holder.convertView;
    }

    public abstract void convert(CommonViewHolder helper, T item);
}
