/*
 * Feeds a grid of shop items from a ShopListModel list, where each cell shows an image, a title
 * and a price in seconds. getView inflates gridview_item_mainshop only when no recycled view is
 * passed in, caches the three child views in a ViewHolder kept as the view's tag, and then fills
 * them from the item at that position. The image goes through ImageLoaderManager with a cross-fade
 * and a GlideRoundTransform.
 */
package com.ixlelin.sjs.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.ui.model.ShopListModel;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderManager;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.sjs.widget.GlideRoundTransform;

import java.util.List;

/**
 * 商城adapter
 */
public class ShopGridAdapter extends BaseAdapter {

    private Context context;
    private List<ShopListModel.LISTBean> shopList;
    private LayoutInflater inflater;
    /**
     * Reassigned on each getView call to the holder of the cell being filled, so it holds no state
     * from one cell to the next.
     */
    private ViewHolder holder;

    public ShopGridAdapter(List<ShopListModel.LISTBean> shopList, Context context) {
        this.shopList = shopList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list means zero cells.
        return shopList != null ? shopList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getShopAt(position);
    }

    /**
     * Typed form of getItem for callers that want a LISTBean without a cast.
     */
    public ShopListModel.LISTBean getShopAt(int position) {
        return shopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gridview_item_mainshop, null);
            holder = new ViewHolder();


            holder.image = (ImageView) convertView.findViewById(R.id.shop_img);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.price = (TextView) convertView.findViewById(R.id.price);

            // Storing the holder in the tag is what lets the else branch skip the findViewById
            // lookups for recycled cells.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image field is appended to ApiConfig.imageBaseUrl as a path. fail_image serves as both the
        // placeholder and the error image, so loading and failure look the same.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.image, ApiConfig.imageBaseUrl + shopList.get(position).getImage()).
                placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).isCrossFade(true).transformation(new GlideRoundTransform(context,8)).build());
        holder.title.setText(shopList.get(position).getTitle());
        // An item with 120 seconds shows a price of "120秒".
        holder.price.setText(shopList.get(position).getSeconds() + "秒");
        return convertView;
    }

    private static class ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
    }
}
