/*
 * PricePresenter subclass that fixes the page, row count and type and maps the sort code before
 * calling loadProducts.
 */
package com.ixlelin.sjs.ui.presenter.price;

import android.content.Context;

import com.ixlelin.sjs.ui.presenter.PricePresenter;

/** The pre-buy list: one page of all products (queryStockMarket type "2") by unit and price sort. */
public class PreBuyPricePresenter extends PricePresenter {

    public PreBuyPricePresenter(Context context) {
        super(context);
    }

    public void init() {
        setupViews();
    }

    /** The fragment's sort codes 0 up, 1 down, 2 none are queryStockMarket's price sorts 2, 1, 0. */
    public void loadPriceList(String timeType, String sort) {
        // Always page "1" of 15 rows; a sort that is not a whole number makes parseInt throw
        // NumberFormatException.
        loadProducts("1", "15", timeType, String.valueOf(2 - Integer.parseInt(sort)), "2");
    }
}
