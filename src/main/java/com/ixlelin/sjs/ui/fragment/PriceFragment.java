/*
 * Hosts the market-price tabs: a ViewPager of child fragments with a PagerSlidingTabStrip header
 * and a search button. initView builds the pages once and attaches the tab strip's page listener.
 * It then publishes a PriceFragmentHandler in the static handler field and opens the optional page
 * for a logged-in user or the all-person page otherwise. onResume can switch to the all-person
 * page when the hosting activity's intent asks for it.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.ui.activity.main.BuySerachActivity;
import com.ixlelin.sjs.ui.adapter.PriceTabAdapter;
import com.ixlelin.sjs.ui.fragment.price.AllPersonFragment;
import com.ixlelin.sjs.ui.fragment.price.NetHotFragment;
import com.ixlelin.sjs.ui.fragment.price.OptionalFragment;
import com.ixlelin.sjs.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情
 */
public class PriceFragment extends BaseFragment {
    @Bind(R.id.price_serach)
    ImageView priceSerach;//搜索
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    @Bind(R.id.tabs)
    PagerSlidingTabStrip tabs;

    /**
     * Page order is fixed: index 0 is the optional page, 1 the all-person page, then one
     * NetHotFragment per ApiConfig.priceTabTypes entry. selectOptionalTab, selectAllPersonTab and
     * onResume select pages by these indices.
     */
    private List<BaseFragment> tabFragments = new ArrayList<BaseFragment>();
    PriceTabAdapter priceTabAdapter;
    /**
     * Static and reassigned on every initView, so it always holds the handler built for the most
     * recent view of this fragment.
     */
    public static Handler handler;
    /**
     * Set by onVisible and cleared by onInvisible, and false until the base class first reports
     * visibility.
     */
    public boolean visibleToUser = false;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price;
    }

    @Override
    protected void initView(View view) {
        // The pages and adapter must exist before a current item is chosen below, or
        // setCurrentItem has no pages to move to.
        initFragments();
        initListeners();
        handler = new PriceFragmentHandler(this);
        if (MyApplication.getInstance().isLogin()) {
            selectOptionalTab();
        } else {
            selectAllPersonTab();
        }
    }

    public void selectOptionalTab() {
        // Index 0 is the OptionalFragment added first in initFragments.
        idViewpager.setCurrentItem(0);
    }

    public void selectAllPersonTab() {
        // Index 1 is the AllPersonFragment.
        idViewpager.setCurrentItem(1);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        visibleToUser = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        visibleToUser = false;
    }

    /**
     * 所有数据及对象的初始化
     */

    private void initFragments() {
        // The list is a field, so this guard keeps pages from being added twice if initView runs
        // again on the same instance.
        if (tabFragments.size() == 0) {
            //如果标签数据是0，则添加各个界面
            OptionalFragment optionalFragment = new OptionalFragment();
            AllPersonFragment allPersonFragment = new AllPersonFragment();
            tabFragments.add(optionalFragment);
            tabFragments.add(allPersonFragment);
            // The page count is 2 plus the number of priceTabTypes. For example, three types give
            // five pages, with the NetHotFragments at indices 2 to 4.
            for (int i = 0; i < ApiConfig.priceTabTypes.length; i++) {
                NetHotFragment commonFragment = new NetHotFragment(ApiConfig.priceTabTypes[i]);
                tabFragments.add(commonFragment);
            }
            priceTabAdapter = new PriceTabAdapter(getChildFragmentManager(), tabFragments, ApiConfig.priceTabTitles);
            idViewpager.setAdapter(priceTabAdapter);
            // The strip is attached after setAdapter so that it can read the pager's pages.
            tabs.setViewPager(idViewpager);
            setupTabStrip();
        }

    }

    /**
     * Only the search button is handled. It logs an analytics event and then opens BuySerachActivity.
     */
    @OnClick({R.id.price_serach})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.price_serach:
                Analytics.onEvent(getContext(), "PriceSerach");
                intent.setClass(getActivity(), BuySerachActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null extras bundle skips the flag check. Because the intent is not changed here, every
        // resume with "isWebToPrice" set to "1" moves back to page 1.
        if (getActivity().getIntent().getExtras() != null) {
            if ("1".equals(getActivity().getIntent().getStringExtra("isWebToPrice"))) {
                idViewpager.setCurrentItem(1);
            }
        }
    }

    /**
     * 初始化监听
     */
    private void initListeners() {

        // This runs after initFragments, so the strip has already been attached to the pager.
        tabs.setOnPageChangeListener(new PricePageChangeListener(this));
    }

    private void setupTabStrip() {
        // Sizes are converted with the screen density. For example, 1.5dp at density 2 is 3px, and
        // 14sp at scaled density 3 is 42px, which is truncated to int for the text size.
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        // 底部游标高度
        tabs.setIndicatorHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, dm));
        // 底部游标颜色
        tabs.setIndicatorColorResource(R.color.blue);
        //底部游标是否和字体一样长
        tabs.setIndicatorinFollowerTv(true);
        //底部游高度是否下沉
        tabs.setIndicatorAtBottom(true);
        // 标题字体颜色
        tabs.setTextColor(getResources().getColor(R.color.base_text));
        // 标题字体大小
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
        //tab字体选中颜色
        tabs.setSelectedTextColorResource(R.color.blue);
        //下划线高度
        tabs.setUnderlineHeight(0);
        tabs.setShouldExpand(false);

    }

    /**
     * 设置伪状态栏背景色
     */
    public void setFakeStatusBarColor() {
        fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.colorWindowBg));
    }

}
