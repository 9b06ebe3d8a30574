/*
 * Shows one paged price list for a type taken from the fragment arguments, with header controls
 * that change the price unit and the sort order. initView reads the type and calls loadData, which
 * routes the list's refresh and load-more callbacks here and requests page 1. Header clicks update
 * the shared sortType and priceUnitType strings, restart paging and reload. onRefresh and
 * onLoadMore reuse those strings, so the chosen filters carry over. Every request goes to the
 * PricePresenter with a page size of "15".
 */
package com.ixlelin.sjs.ui.fragment.price;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.presenter.PricePresenter;
import com.ixlelin.sjs.ui.view2.SmoothStatusView;
import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.SmoothListView.SmoothListView;

public class NetHotFragment extends BaseFragment implements View.OnClickListener, SmoothStatusView, SmoothListView.ISmoothListViewListener {
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.situation_iv)
    ImageView situationIv;
    @Bind(R.id.ll_ratio)
    LinearLayout llRatio;
    @Bind(R.id.nowprice_iv)
    ImageView nowpriceIv;
    @Bind(R.id.ll_nowprice)
    LinearLayout llNowprice;
    @Bind(R.id.ll_nowprice_sort)
    LinearLayout llNowpriceSort;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.content_view)
    SmoothListView priceListView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    // sort states cycle 0 (default) -> 1 (up) -> 2 (down)
    private int ratioSortState = 0;
    private int priceSortState = 0;
    private int nowPriceState = 0;

    /**
     * Page last requested by load-more. Clicks and refresh reset it to 1, and onLoadMore
     * increments it before asking, so the first load-more after any reset requests page "2".
     */
    private int pageIndex = 1;
    /**
     * Sort code sent to loadProducts: "0" by default, "4"/"3" from the ratio cycle and "2"/"1"
     * from the price cycle. Both cycles share this one value, so the last header clicked decides
     * the order.
     */
    private String sortType = "0";
    /**
     * Unit code: "0" pairs with the "元/小时" label in tv2 and "1" with "元/秒"; the ll_nowprice header
     * toggles it.
     */
    private String priceUnitType = "0";
    /**
     * Product type sent with every request. "5" survives only when getArguments() is null.
     */
    private String mType = "5";

    /**
     * Android re-creates fragments through the no-argument constructor and restores their saved
     * arguments, so the type set by the other constructor survives because it lives in the Bundle.
     */
    public NetHotFragment() {
    }

    /** A price page listing one price type (an ApiConfig.priceTabTypes entry). */
    public NetHotFragment(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * Every use of mPresenter in this class casts it to PricePresenter, so the presenter held
     * there must be of that type; createHotPresenter's return type keeps overrides in line.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createHotPresenter();
    }

    /**
     * Kept separate from createPresenter so a subclass can return a different PricePresenter.
     */
    protected PricePresenter createHotPresenter() {
        return new PricePresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold every id the view binder requires, including tv_3, ll_ratio and
        // ll_nowprice_sort, or binding fails.
        return R.layout.fragment_category;
    }

    @Override
    protected void initView(View view) {
        // The type is read before loadData so the first request uses it; a Bundle without a "type"
        // entry gives null here.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
        loadData();
    }

    /**
     * Refresh and load-more are enabled and routed to this fragment before the first request goes
     * out. The presenter's setupViews runs before its first loadProducts.
     */
    private void loadData() {
        priceListView.setRefreshEnable(true);
        priceListView.setLoadMoreEnable(true);
        priceListView.setSmoothListViewListener(this);
        ((PricePresenter) mPresenter).setupViews();
        // The first request asks for page "1" of 15 with the current unit and sort, which are "0"
        // and "0" on a fresh instance.
        commonstatusview.showLoading();
        ((PricePresenter) mPresenter).loadProducts("1", "15", priceUnitType, sortType, mType);
    }

    @Override
    @OnClick({R.id.ll_ratio, R.id.ll_nowprice, R.id.ll_nowprice_sort})
    public void onClick(View v) {
        // Every branch sets pageIndex to 1 and requests page "1", so a later load-more continues
        // the new order from page 2.
        switch (v.getId()) {
            // Ratio cycle: 0→1 sends "4" with price_up, 1→2 sends "3" with price_down, 2→0 sends
            // "0" and turns tv3 back to base_text. Each branch resets the price sort arrow to
            // price_moren and its cycle to the start, so only one arrow is ever highlighted.
            case R.id.ll_ratio:
                // Example: two ratio clicks from the start leave ratioSortState at 2 and sortType
                // at "3". A price-sort click then sends "2", shows price_up and puts
                // ratioSortState back to 0, so the next ratio click starts again at "4".
                if (ratioSortState == 0) {
                    ratioSortState = 1;
                    sortType = "4";
                    pageIndex = 1;
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceUnitType, sortType, mType);
                    tv3.setTextColor(getResources().getColor(R.color.blue));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_up));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (ratioSortState == 1) {
                    ratioSortState = 2;
                    sortType = "3";
                    pageIndex = 1;
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceUnitType, sortType, mType);
                    tv3.setTextColor(getResources().getColor(R.color.blue));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_down));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (ratioSortState == 2) {
                    ratioSortState = 0;
                    sortType = "0";
                    pageIndex = 1;
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceUnitType, sortType, mType);
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                }
                priceSortState = 0;
                break;
            case R.id.ll_nowprice:
                // The unit toggle leaves sortType and both sort cycles untouched, so the order is
                // kept while only the unit and the tv1/tv2 colours and label change. Any value
                // other than 0 counts as on.
                if (nowPriceState == 0) {
                    nowPriceState = 1;
                    priceUnitType = "1";
                    pageIndex = 1;
                    tv1.setTextColor(getResources().getColor(R.color.blue));
                    tv2.setTextColor(getResources().getColor(R.color.blue));
                    tv2.setText("元/秒");
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceUnitType, sortType, mType);
                } else {
                    nowPriceState = 0;
                    priceUnitType = "0";
                    pageIndex = 1;
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceUnitType, sortType, mType);
                    tv1.setTextColor(getResources().getColor(R.color.base_text));
                    tv2.setTextColor(getResources().getColor(R.color.base_text));
                    tv2.setText("元/小时");
                }
                break;
            // Price sort cycle: 0→1 sends "2" with price_up, 1→2 sends "1" with price_down, 2→0
            // sends "0". Each branch sets tv3 to base_text and resets the ratio arrow and cycle.
            case R.id.ll_nowprice_sort:
                if (priceSortState == 0) {
                    priceSortState = 1;
                    sortType = "2";
                    pageIndex = 1;
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceUnitType, sortType, mType);
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_up));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    sortType = "1";
                    pageIndex = 1;
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceUnitType, sortType, mType);
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_down));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (priceSortState == 2) {
                    priceSortState = 0;
                    sortType = "0";
                    pageIndex = 1;
                    ((PricePresenter) mPresenter).loadProducts("1", "15", priceUnitType, sortType, mType);
                    tv3.setTextColor(getResources().getColor(R.color.base_text));
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                }
                ratioSortState = 0;
                break;
        }
    }

    /**
     * Only defers to the base class. This fragment fetches data from initView, the header clicks,
     * refresh and load-more, not on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Refresh keeps the current unit, sort and type and starts over at page "1".
        pageIndex = 1;
        ((PricePresenter) mPresenter).loadProducts("1", "15", priceUnitType, sortType, mType);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so from pageIndex 1 this call asks for page "2" of size
        // "15".
        pageIndex++;
        ((PricePresenter) mPresenter).loadProducts(String.valueOf(pageIndex), "15", priceUnitType, sortType, mType);
    }

    /**
     * The list and status views are handed out through SmoothStatusView so a holder of that
     * interface can update them.
     */
    @Override
    public SmoothListView getListView() {
        return priceListView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }
}
