package com.ixlelin.sjs.ui.fragment.tradeUi;

import android.view.View;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;

/**
 * The trade tab's revoke page. Its list (RevokeView: GruySmoothListView, RevokeAdapter) is not
 * part of the app, so the page shows its title only and refresh() has nothing to load.
 */
public class RevokeFragment extends BaseFragment {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_page;
    }

    @Override
    protected void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_page)).setText("撤单");
    }

    public void refresh() {
    }
}
