/*
 * Static page with no presenter and no request; everything it shows comes from the fragment
 * arguments at the moment the view is built.
 */
package com.ixlelin.sjs.ui.fragment.detail;

import android.view.View;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.InvestorsBean;
import com.ixlelin.sjs.widget.CustomViewPager;

/** The details pager's investor page: name and code, the investor's word and introduction (arguments "code", "data"). */
public class DetailFragment extends BaseFragment {

    /** The page is filled when its view is made, so the pager measures it as it is. */
    public DetailFragment(CustomViewPager pager) {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_info;
    }

    @Override
    protected void initView(View view) {
        // The arguments must hold a serializable InvestorsBean under "data"; a missing bundle or
        // entry fails with a NullPointerException here or just below. The name line puts the code
        // in parentheses, e.g. "Name(001)".
        InvestorsBean investor = (InvestorsBean) getArguments().getSerializable("data");
        ((TextView) view.findViewById(R.id.tv_investor_name)).setText(investor.getInvestorsName() + "(" + getArguments().getString("code") + ")");
        ((TextView) view.findViewById(R.id.tv_investor_word)).setText(investor.getInAWord());
        ((TextView) view.findViewById(R.id.tv_investor_intro)).setText(investor.getInvestorsIntroduce());
    }
}
