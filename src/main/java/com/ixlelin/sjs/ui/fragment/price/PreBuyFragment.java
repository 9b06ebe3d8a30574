/*
 * Shows an unpaged pre-buy price list that can switch between two price units and be sorted by
 * price. initView calls the presenter's init. onResume asks for the list again with the current
 * unit and sort codes, so the choices survive a return to the fragment. Header clicks change
 * priceUnitType or sortType and request the list straight away.
 */
package com.ixlelin.sjs.ui.fragment.price;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.presenter.price.PreBuyPricePresenter;
import com.ixlelin.sjs.ui.view2.SmoothStatusView;
import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.SmoothListView.SmoothListView;

public class PreBuyFragment extends BaseFragment implements View.OnClickListener, SmoothStatusView {
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.situation_iv)
    ImageView situationIv;
    @Bind(R.id.nowprice_iv)
    ImageView nowpriceIv;
    @Bind(R.id.content_view)
    SmoothListView priceListView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    // sort state cycles 0 (default) -> 1 (up) -> 2 (down)
    private int priceSortState = 0;
    /**
     * 0 pairs with unit code "0" and the "元/小时" label, 1 with "1" and "元/秒".
     */
    private int nowPriceState = 0;

    /**
     * Starts at "2", the code the sort cycle returns to from state 2, so state 0 always means sort
     * "2"; here "0" is the price_up step.
     */
    private String sortType = "2";
    private String priceUnitType = "0";

    @Override
    protected BasePresenter createPresenter() {
        return createPreBuyPresenter();
    }

    /**
     * Kept separate so a subclass can supply another PreBuyPricePresenter; every use of mPresenter
     * here casts to that type.
     */
    protected PreBuyPricePresenter createPreBuyPresenter() {
        return new PreBuyPricePresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prebuy;
    }

    @Override
    protected void initView(View view) {
        loadData();
    }

    private void loadData() {
        ((PreBuyPricePresenter) mPresenter).init();
    }

    @Override
    @OnClick({R.id.ll_nowprice, R.id.ll_nowprice_sort, R.id.ll_ratio})
    public void onClick(View v) {
        // There is no case for ll_ratio, so a click passed in with that id falls through the
        // switch and changes nothing.
        switch (v.getId()) {
            case R.id.ll_nowprice:
                // The unit toggle keeps sortType and priceSortState, so the list reloads in the
                // same order with the other unit.
                if (nowPriceState == 0) {
                    nowPriceState = 1;
                    priceUnitType = "1";
                    tv1.setTextColor(getResources().getColor(R.color.blue));
                    tv2.setTextColor(getResources().getColor(R.color.blue));
                    tv2.setText("元/秒");
                    ((PreBuyPricePresenter) mPresenter).loadPriceList(priceUnitType, sortType);
                } else {
                    nowPriceState = 0;
                    priceUnitType = "0";
                    ((PreBuyPricePresenter) mPresenter).loadPriceList(priceUnitType, sortType);
                    tv1.setTextColor(getResources().getColor(R.color.base_text));
                    tv2.setTextColor(getResources().getColor(R.color.base_text));
                    tv2.setText("元/小时");
                }
                break;
            case R.id.ll_nowprice_sort:
                // Example: the first click sends "0" with price_up, the second "1" with
                // price_down, and the third "2" with both arrows back to price_moren. situationIv
                // is set to price_moren at every step.
                if (priceSortState == 0) {
                    priceSortState = 1;
                    sortType = "0";
                    ((PreBuyPricePresenter) mPresenter).loadPriceList(priceUnitType, sortType);
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_up));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    sortType = "1";
                    ((PreBuyPricePresenter) mPresenter).loadPriceList(priceUnitType, sortType);
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_down));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                } else if (priceSortState == 2) {
                    priceSortState = 0;
                    sortType = "2";
                    ((PreBuyPricePresenter) mPresenter).loadPriceList(priceUnitType, sortType);
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.price_moren));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloading after super.onResume means each return to the foreground repeats the request
        // with the current choices rather than the defaults.
        super.onResume();
        ((PreBuyPricePresenter) mPresenter).loadPriceList(priceUnitType, sortType);
    }

    @Override
    public SmoothListView getListView() {
        return priceListView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }
}
