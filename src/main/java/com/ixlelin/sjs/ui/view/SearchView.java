/*
 * Exposes a status view and takes a SerachModel to show as results.
 */
package com.ixlelin.sjs.ui.view;

import com.ixlelin.sjs.ui.model.SerachModel;
import com.ixlelin.sjs.widget.CommonStatusView;

public interface SearchView {
    CommonStatusView getStatusView();
    void showSearchResult(SerachModel searchResult);
}
