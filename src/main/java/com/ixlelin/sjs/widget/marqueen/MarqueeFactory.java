package com.ixlelin.sjs.widget.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one item view per data element for a MarqueeView and reports taps on them.
 */
public abstract class MarqueeFactory<V extends View, E> {

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(ViewHolder<V, E> holder);
    }

    /** A tapped item: its view, its data and its position in the data set. */
    public static class ViewHolder<V extends View, E> {
        public final V view;
        public final E data;
        public final int position;

        ViewHolder(V view, E data, int position) {
            this.view = view;
            this.data = data;
            this.position = position;
        }
    }

    protected final Context mContext;
    final List<V> views = new ArrayList<>();
    private OnItemClickListener<V, E> listener;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract V generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        views.clear();
        for (int i = 0; i < datas.size(); i++) {
            final V view = generateMarqueeItemView(datas.get(i));
            final E data = datas.get(i);
            final int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClickListener(new ViewHolder<>(view, data, position));
                    }
                }
            });
            views.add(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<V, E> listener) {
        this.listener = listener;
    }
}
