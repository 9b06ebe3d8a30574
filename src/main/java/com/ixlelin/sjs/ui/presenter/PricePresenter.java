/*
 * Drives the product price list. setupViews binds an adapter over mDatas and installs the
 * item-click and retry listeners, and loadProducts requests a page of products with the given sort
 * and type. The last sort field, order and type are stored so the retry listener can repeat the
 * request from page 1 with the same settings.
 */
package com.ixlelin.sjs.ui.presenter;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.adapter.PriceAdapter;
import com.ixlelin.sjs.ui.fragment.PriceFragment;
import com.ixlelin.sjs.ui.model.AllProductModel;
import com.ixlelin.sjs.ui.view2.SmoothStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 价格列表Presenter
 */
public class PricePresenter extends BasePresenter<SmoothStatusView> {

    Context mContext;
    /**
     * Shared with PriceAdapter and read by ProductItemClickListener by row position.
     */
    public List<AllProductModel.Product> mDatas = new ArrayList<>();
    public HashMap<String, AllProductModel.Product> productMap = new HashMap<>();
    public PriceAdapter adapter;
    public OnProductClickListener productClickListener;

    /**
     * Set by each loadProducts call and read back by ProductRetryClickListener.
     */
    String sortField;
    String sortOrder;
    PriceFragment fragment = null;
    String mType;

    public PricePresenter(Context context) {
        this.mContext = context;
    }

    public void setFragment(PriceFragment fragment) {
        this.fragment = fragment;
    }

    public void setOnProductClickListener(OnProductClickListener listener) {
        productClickListener = listener;
    }

    /**
     * Needs an attached view, since it reads the list and status views through getView().
     */
    public void setupViews() {
        adapter = new PriceAdapter(mContext, mDatas, R.layout.listview_item_main);
        getView().getListView().setAdapter(adapter);
        getView().getListView().setOnItemClickListener(new ProductItemClickListener(this));
        getView().getStatusView().setOnRetryClickListener(new ProductRetryClickListener(this));
    }

    public void loadProducts(String page, String rows, String orderField, String orderSort, String type) {
        sortOrder = orderSort;
        sortField = orderField;
        mType = type;
        addSubscription(apiService.queryStockMarket(page, rows, orderField, orderSort, type), new ProductLoadCallback(this, page, rows, orderField, orderSort, type));
    }


    /**
     * Callback for product selections, stored by setOnProductClickListener.
     */
    public interface OnProductClickListener {
        public void onProductClick(AllProductModel.OBJECTBean bean);
    }

}
