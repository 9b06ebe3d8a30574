/*
 * Opens the goods detail screen when an item in ChatFragment's list is tapped. It reads the entry
 * at the tapped position from chatFragment.dataList, logs an analytics event, and starts
 * PreDetailActivity with that entry's goods id.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.ui.activity.main.revisionMain.PreDetailActivity;
import com.ixlelin.sjs.ui.model.ShopListModel;

/**
 * 点击跳转商品详情
 */
class ChatGoodsClickListener implements AdapterView.OnItemClickListener {
    final ChatFragment chatFragment;

    ChatGoodsClickListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null entry at the tapped position is skipped, so no event is logged and no screen
        // opens.
        if (chatFragment.dataList.get(position) != null) {
            // Event names are one-based: position 0 logs "shop1" and position 4 logs "shop5".
            Analytics.onEvent(chatFragment.getContext(), "shop" + String.valueOf(position + 1));
            Intent intent = new Intent();
            intent.putExtra("goodsId", ((ShopListModel.LISTBean) chatFragment.dataList.get(position)).getGoodsId());
            intent.setClass(chatFragment.getActivity(), PreDetailActivity.class);
            chatFragment.startActivity(intent);
        }

    }
}
