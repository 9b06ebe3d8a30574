/*
 * Contract for a chat list screen exposing its SwipeMenuListView, its adapter and the backing list
 * of ChatModel entries.
 */
package com.ixlelin.sjs.ui.view2;

import com.ixlelin.sjs.ui.adapter.SwipeMenuChatAdapter;
import com.ixlelin.sjs.ui.model.ChatModel;
import com.ixlelin.sjs.widget.swipemenulistview.SwipeMenuListView;

import java.util.List;

public interface SwipeMenuChatView {

    SwipeMenuListView getSwipeListView();

    SwipeMenuChatAdapter getAdapter();

    List<ChatModel.LISTBean> getChatList();
}
