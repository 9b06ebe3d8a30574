/*
 * Backs a ListView of "more" entries from a DoWhatDetailBean response, drawing each MoreBean's
 * title and second count into a listview_item_remen row. getView follows the view-holder pattern:
 * when a row is first inflated its two TextViews are looked up once and stored as the view's tag,
 * and recycled rows fetch them back from the tag, so findViewById runs only for newly inflated
 * rows.
 */
package com.ixlelin.sjs.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.ui.model.DoWhatDetailBean;

import java.util.List;

/**
 * 更多列表adapter
 */
public class MoreDetailAdapter extends BaseAdapter {

    private Context context;
    private List<DoWhatDetailBean.OBJECTBean.MoreBean> moreList;
    private LayoutInflater inflater;
    /**
     * Scratch reference reassigned on every getView call to the holder of the row being filled; it
     * carries nothing between rows.
     */
    private ViewHolder holder;

    public MoreDetailAdapter(List<DoWhatDetailBean.OBJECTBean.MoreBean> moreList, Context context) {
        this.moreList = moreList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return moreList != null ? moreList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getMoreAt(position);
    }

    public DoWhatDetailBean.OBJECTBean.MoreBean getMoreAt(int position) {
        return moreList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions; none comes from the item data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_item_remen, null);
            holder = new ViewHolder();

            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.title = (TextView) convertView.findViewById(R.id.title);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(moreList.get(position).getTitle());
        // A seconds value of 30 shows as "30秒".
        holder.time.setText(moreList.get(position).getSeconds() + "秒");
        return convertView;
    }

    private static class ViewHolder {
        TextView time;
        TextView title;
    }
}
