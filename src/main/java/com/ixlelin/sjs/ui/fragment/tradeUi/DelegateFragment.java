package com.ixlelin.sjs.ui.fragment.tradeUi;

import android.view.View;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;

/**
 * The trade tab's detail page. Its lists (DelegateView / HaveDelegateView: GruySmoothListView and
 * their adapters) are not part of the app, so the page shows its title only.
 */
public class DelegateFragment extends BaseFragment {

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
        ((TextView) view.findViewById(R.id.tv_page)).setText("明细");
    }
}
