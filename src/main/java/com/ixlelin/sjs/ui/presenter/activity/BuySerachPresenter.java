/*
 * Searches products by name. search URL-encodes the name, asks apiService for matches, and on a
 * "0" status hands the whole model to the view before setting the status view to empty or content
 * by the size of LIST. Other statuses only toast the message, and failures go to the shared
 * handleFailure.
 */
package com.ixlelin.sjs.ui.presenter.activity;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.model.SerachModel;
import com.ixlelin.sjs.ui.view.SearchView;
import com.ixlelin.sjs.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Product search: the matches for a name go to the view, the status view says when none match. */
public class BuySerachPresenter extends BasePresenter<SearchView> {

    public BuySerachPresenter(SearchView view) {
        // The view is attached at once, so getView() is usable as soon as a reply arrives.
        attachView(view);
    }

    public void search(String name) {
        String param;
        try {
            // the endpoint takes the param as already encoded
            param = URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached;
            // the checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        addSubscription(apiService.searchProducts(param, "0"), new HttpCallback<SerachModel>() {
            @Override
            public void onSuccess(SerachModel model) {
                if ("0".equals(model.getSTATUS())) {
                    // The view gets the model before the status view changes, so its list can be
                    // filled first.
                    getView().showSearchResult(model);
                    // LIST must be non-null here; an empty list shows the empty view.
                    if (model.getLIST().isEmpty()) {
                        getView().getStatusView().showEmpty();
                    } else {
                        getView().getStatusView().showContent();
                    }
                } else {
                    // Only the message is shown; the status view is left as it was.
                    ToastUtils.showShort(getContext(), model.getMSG());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                handleFailure(code, msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
