/*
 * The positions list comes from the inherited TradePresenter flow, and this page adds a sell form
 * on top. A position is chosen either by a list tap or by the host activity's name and code
 * extras; this stores name and code and fills the label. A tap also copies the price and seconds
 * held into the edits. The sell button checks the form in order and then opens either login or the
 * sell confirmation, with the values as extras.
 */
package com.ixlelin.sjs.ui.fragment.tradeUi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.ui.activity.main.ConfimSellActivity;
import com.ixlelin.sjs.ui.model.DepositoryModel;
import com.ixlelin.sjs.ui.presenter.TradePresenter;
import com.ixlelin.sjs.utils.StringUtils;
import com.ixlelin.sjs.utils.ToastUtils;

/**
 * The trade tab's sell page: the user's positions; a tapped one (or the host's name/code extras)
 * fills the form with its price and seconds held, and selling opens the sell confirmation.
 */
public class SellFragment extends DepositoryFragment {

    private TextView nameText;
    private EditText priceEdit;
    private EditText timeEdit;
    /**
     * name and code hold the chosen position. code stays null until one is chosen, and sell checks
     * that first.
     */
    private String name;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell;
    }

    @Override
    protected void initView(View view) {
        // This must run first: it finds listView, which the listener below needs. It also looks up
        // content_view and commonstatusview, so fragment_sell must contain those ids too.
        super.initView(view);
        nameText = (TextView) view.findViewById(R.id.sell_name);
        priceEdit = (EditText) view.findViewById(R.id.sell_price);
        timeEdit = (EditText) view.findViewById(R.id.sell_time);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes the presenter's mDatas directly, so the list must show
                // those rows in the same order.
                DepositoryModel.LISTBean item = ((TradePresenter) mPresenter).mDatas.get(position);
                choose(item.getInvestorsName(), item.getInvestorsCode());
                priceEdit.setText(item.getInvestorsPrice());
                timeEdit.setText(item.getPositionNum());
            }
        });
        view.findViewById(R.id.sell_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sell();
            }
        });
        // Only a non-empty code extra preselects a position, and the price and time edits stay
        // blank.
        Intent intent = getActivity().getIntent();
        if (!StringUtils.isEmpty(intent.getStringExtra("code"))) {
            choose(intent.getStringExtra("name"), intent.getStringExtra("code"));
        }
    }

    private void choose(String name, String code) {
        this.name = name;
        this.code = code;
        // For example, the label reads "name (code)".
        nameText.setText(name + " (" + code + ")");
    }

    private void sell() {
        String price = priceEdit.getText().toString().trim();
        String time = timeEdit.getText().toString().trim();
        Intent intent = new Intent();
        // The first failing check wins: position, then price, then time, then login. Only a
        // logged-in user with all three filled reaches the confirmation.
        if (code == null) {
            ToastUtils.showShort(getContext(), "请先选择持仓");
        } else if (StringUtils.isEmpty(price)) {
            ToastUtils.showShort(getContext(), "请输入卖出价格");
        } else if (StringUtils.isEmpty(time)) {
            ToastUtils.showShort(getContext(), "请输入卖出时间");
        } else if (!MyApplication.getInstance().isLogin()) {
            // fromPager carries the host activity's class name.
            intent.putExtra("fromPager", getActivity().getClass().getName());
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            // Price and time go on as the trimmed strings typed, unparsed.
            intent.putExtra("name", name);
            intent.putExtra("code", code);
            intent.putExtra("price", price);
            intent.putExtra("time", time);
            intent.setClass(getActivity(), ConfimSellActivity.class);
            startActivity(intent);
        }
    }
}
