/*
 * All list behaviour is inherited, and the constructor only fixes the type string.
 */
package com.ixlelin.sjs.ui.fragment.price;

/** The price tab's all page: every product (queryStockMarket type "2"), sortable like the typed pages. */
public class AllPersonFragment extends NetHotFragment {

    public AllPersonFragment() {
        super("2");
    }
}
