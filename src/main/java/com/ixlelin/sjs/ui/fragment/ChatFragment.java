/*
 * Shows a product grid filled page by page from the shop-list API. initView attaches an adapter
 * over the shared dataList and gives item clicks and pull-to-refresh to helper listener classes
 * that receive this fragment. onLazyLoad starts the first load of page 1 only once. loadShopList
 * registers the query as a subscription whose callback gets the page string and the refresh
 * layout, if any.
 */
package com.ixlelin.sjs.ui.fragment;

import android.view.View;

import butterknife.Bind;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.ui.adapter.main.ShopGridAdapter;
import com.ixlelin.sjs.ui.model.ShopListModel;
import com.ixlelin.sjs.widget.refresh.PullDownRefreshLayout;
import com.ixlelin.sjs.widget.refresh.PullableGridView;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment {

    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;

    @Bind(R.id.content_view)
    PullableGridView contentView;
    @Bind(R.id.main_view)
    PullDownRefreshLayout mainView;

    /**
     * Next page to request, reset to 1 on the first lazy load.
     */
    int pageNumber = 1;

    // 商品列表
    List<ShopListModel.LISTBean> dataList = new ArrayList<>();
    ShopGridAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; requests go straight through addSubscription in loadShopList.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_chat;
    }

    @Override
    protected void initView(View view) {
        adapter = new ShopGridAdapter(dataList, getContext());
        contentView.setAdapter(adapter);
        contentView.setOnItemClickListener(new ChatGoodsClickListener(this));

        mainView.setOnRefreshListener(new ChatRefreshLoadListener(this));
    }

    /**
     * Guards onLazyLoad so repeated lazy-load calls do not reload the first page.
     */
    private boolean isLoaded = false;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        if (!isLoaded) {
            isLoaded = true;
            pageNumber = 1;
            // No refresh layout is passed because this load is not started by a pull gesture; page
            // 1 is sent as the string "1".
            loadShopList(pageNumber + "", null);
        }
    }

    /**
     * 加载商品列表
     *
     * @param pageNumber
     */
    public void loadShopList(final String pageNumber, final PullDownRefreshLayout pullDownRefreshLayout) {
        // Page size is fixed at "10" per request; the callback receives the same page string and
        // layout so it can tell which request it answers.
        addSubscription(ApiService.api.queryShops(pageNumber, "10"),
                new ShopListCallback(this, pageNumber, pullDownRefreshLayout));
    }

    /**
     * 设置状态栏颜色
     */
    public void setFakeStatusBarColor() {
        // Paints the status-bar placeholder view with the window background color.
        fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.colorWindowBg));
    }
}
