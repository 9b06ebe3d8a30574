/*
 * Drives paged loading for ChatFragment: a pull-down refresh resets the shared page counter to 1
 * and reloads, and a load-more advances the counter and requests that page, passing the layout
 * along.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.widget.refresh.PullDownRefreshLayout;

class ChatRefreshLoadListener implements PullDownRefreshLayout.OnRefreshListener {
    final ChatFragment fragment;

    ChatRefreshLoadListener(ChatFragment fragment) {

        this.fragment=fragment;}

    @Override
    public void onRefresh(PullDownRefreshLayout pullDownRefreshLayout) {
        fragment.pageNumber = 1;
        fragment.loadShopList("1", pullDownRefreshLayout);
    }

    @Override
    public void onLoadMore(PullDownRefreshLayout pullDownRefreshLayout) {
        // The counter is raised before the request, so after a refresh the first load-more asks
        // for page "2".
        fragment.pageNumber++;
        fragment.loadShopList(String.valueOf(fragment.pageNumber), pullDownRefreshLayout);
    }
}
