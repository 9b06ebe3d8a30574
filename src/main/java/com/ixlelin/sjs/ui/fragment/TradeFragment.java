/*
 * Hosts the trading screens: a ViewPager of five pages (buy, sell, revoke, depository, delegate)
 * and a RadioGroup whose buttons select them. initView checks the first button, builds the pages
 * and adapter, then attaches TradePageSelectedListener to the pager and TradeRadioCheckListener to
 * the group. onResume reads flags from the hosting activity's intent to check a particular button,
 * and selectBuyTab and selectSellTab switch tabs the same way.
 */
package com.ixlelin.sjs.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.ui.adapter.TradePagerAdapter;
import com.ixlelin.sjs.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.sjs.ui.fragment.tradeUi.DelegateFragment;
import com.ixlelin.sjs.ui.fragment.tradeUi.DepositoryFragment;
import com.ixlelin.sjs.ui.fragment.tradeUi.RevokeFragment;
import com.ixlelin.sjs.ui.fragment.tradeUi.SellFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易
 */
public class TradeFragment extends BaseFragment {
    TradePagerAdapter tradePagerAdapter;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;

    private List<BaseFragment> tradeFragments = new ArrayList<BaseFragment>();
    /**
     * Holds the "isBuy" intent value only while onResume handles it. Only the value 1 acts, and it
     * is reset to 0 right after.
     */
    private int pendingBuyIndex = 0;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade;
    }

    @Override
    protected void initView(View view) {
        // This runs before initListeners, so checking button 0 here does not reach
        // TradeRadioCheckListener.
        checkFirstTab();
        initFragments();
        initListeners();

    }

    private void checkFirstTab() {
        RadioButton radioButton = (RadioButton) group.getChildAt(0);
        radioButton.setChecked(true);
    }

    /**
     * 初始化这个fragment里面的几个Fragment
     */
    private void initFragments() {
        // The pages are created only once per instance, but the adapter below is rebuilt on every
        // initView call.
        if (tradeFragments.size() == 0) {
            BuyFragment buyFragment = new BuyFragment();
            SellFragment sellFragment = new SellFragment();
            RevokeFragment revokeFragment = new RevokeFragment();
            DepositoryFragment depositoryFragment = new DepositoryFragment();
            DelegateFragment delegateFragment = new DelegateFragment();
            tradeFragments.add(buyFragment);
            tradeFragments.add(sellFragment);
            tradeFragments.add(revokeFragment);
            tradeFragments.add(depositoryFragment);
            tradeFragments.add(delegateFragment);
        }
        //解决切换时，Fragment重新创建问题
        idViewpager.setOffscreenPageLimit(5);
        // An offscreen limit of 5 covers all four other pages from any position, so every page
        // stays alive while switching.
        tradePagerAdapter = new TradePagerAdapter(getChildFragmentManager(), tradeFragments);
        idViewpager.setAdapter(tradePagerAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flags are checked in this order and each one checks a button, so the last matching
        // flag wins. For example, "isBuy" of 1 checks button 4, but if "isPreSale" is also "1",
        // button 2 ends up checked.
        if (getActivity().getIntent().getExtras() != null) {
            // A missing "isBuy" extra reads as the default 0, which does nothing.
            pendingBuyIndex = getActivity().getIntent().getIntExtra("isBuy", 0);
            if (pendingBuyIndex == 1) {
                RadioButton radioButton = (RadioButton) group.getChildAt(4);
                radioButton.setChecked(true);
                pendingBuyIndex = 0;
            }
            if ("1".equals(getActivity().getIntent().getStringExtra("isDetailsActivity"))) {
                checkFirstTab();
            }
            if ("1".equals(getActivity().getIntent().getStringExtra("isRedActivity"))) {
                RadioButton radioButton = (RadioButton) group.getChildAt(3);
                radioButton.setChecked(true);
            }

            if ("1".equals(getActivity().getIntent().getStringExtra("isSellDetailsActivity"))) {
                RadioButton radioButton = (RadioButton) group.getChildAt(1);
                radioButton.setChecked(true);
            }
            if ("1".equals(getActivity().getIntent().getStringExtra("isPreSale"))) {
                RadioButton radioButton = (RadioButton) group.getChildAt(2);
                radioButton.setChecked(true);
            }
        }
    }

    /**
     * 设置内部控件的监听
     */
    private void initListeners() {
        // Both listeners are attached only after the first button has been checked and the adapter
        // set.
        idViewpager.setOnPageChangeListener(new TradePageSelectedListener(this));
        group.setOnCheckedChangeListener(new TradeRadioCheckListener(this));
    }

    /**
     * 选中买入界面
     */
    public void selectBuyTab(String investorsCode, String investorsName) {
        // Switches by checking radio button 0 instead of setting the pager, so the change goes
        // through the group's check listener.
        RadioButton radioButton = (RadioButton) group.getChildAt(0);
        radioButton.setChecked(true);
    }

    /**
     * 选中卖出
     */
    public void selectSellTab(String goodsCode, String goods, String buy_price) {
        // Checks radio button 1, the sell tab, and the group's check listener handles the page
        // change.
        RadioButton radioButton = (RadioButton) group.getChildAt(1);
        radioButton.setChecked(true);
    }

    /**
     * 设置伪状态栏背景色
     */
    public void setFakeStatusBarColor() {
        fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.colorWindowBg));
    }
}
