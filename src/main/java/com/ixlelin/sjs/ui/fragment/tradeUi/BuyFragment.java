/*
 * Holds the product to buy in name and code and keeps the price field in step with it. The host's
 * intent can preload every field, selectSubTab switches product and fetches the current price, and
 * refresh() writes that price in. buy() checks product, price, time and sign-in, in that order,
 * before opening the confirmation.
 */
package com.ixlelin.sjs.ui.fragment.tradeUi;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.ui.activity.main.ConfimBuyActivity;
import com.ixlelin.sjs.ui.model.RefreshPriceModel;
import com.ixlelin.sjs.utils.StringUtils;
import com.ixlelin.sjs.utils.ToastUtils;

/**
 * The trade tab's buy page: the product picked (selectSubTab, or the host's name/code/price/time
 * extras), its price and the seconds to buy; buying opens the buy confirmation.
 */
public class BuyFragment extends BaseFragment {

    private TextView nameText;
    private EditText priceEdit;
    private EditText timeEdit;
    /**
     * Null until the intent or selectSubTab sets them; a null code means no product is chosen,
     * which refresh() and buy() both check.
     */
    private String name;
    private String code;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy;
    }

    @Override
    protected void initView(View view) {
        nameText = (TextView) view.findViewById(R.id.buy_name);
        priceEdit = (EditText) view.findViewById(R.id.buy_price);
        timeEdit = (EditText) view.findViewById(R.id.buy_time);
        view.findViewById(R.id.buy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
        Intent intent = getActivity().getIntent();
        // Only a non-empty code in the host's intent preloads the fields; name, price and time are
        // then taken as given.
        if (!StringUtils.isEmpty(intent.getStringExtra("code"))) {
            name = intent.getStringExtra("name");
            code = intent.getStringExtra("code");
            priceEdit.setText(intent.getStringExtra("price"));
            timeEdit.setText(intent.getStringExtra("time"));
        }
        // code may also come from an earlier selectSubTab; the price is fetched only when the
        // field is still empty, so a price passed in is kept.
        if (code != null) {
            nameText.setText(name + " (" + code + ")");
            if (StringUtils.isEmpty(priceEdit.getText().toString())) {
                refresh();
            }
        }
    }

    /** Shows the product (investorsName, investorsCode) to buy, with its current price. */
    public void selectSubTab(String name, String code) {
        this.name = name;
        this.code = code;
        // Before initView only the product is stored, and initView shows it later; afterwards the
        // old price is cleared so it cannot be bought while the new one loads.
        if (nameText != null) {
            nameText.setText(name + " (" + code + ")");
            priceEdit.setText("");
            refresh();
        }
    }

    /** Puts the product's current price into the price field. */
    public void refresh() {
        if (priceEdit == null || code == null) {
            return;
        }
        addSubscription(ApiService.api.queryProductByCode(code), new HttpCallback<RefreshPriceModel>() {
            @Override
            public void onSuccess(RefreshPriceModel model) {
                if ("0".equals(model.getSTATUS())) {
                    // The fetched price overwrites whatever was typed; a status other than "0"
                    // shows the server's message instead.
                    priceEdit.setText(model.getOBJECT().getInvestorsPrice());
                } else {
                    ToastUtils.showShort(getContext(), model.getMSG());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(getContext(), "网络拥堵,请稍后重试");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void buy() {
        // Both inputs are trimmed first, so a field holding only spaces counts as empty.
        String price = priceEdit.getText().toString().trim();
        String time = timeEdit.getText().toString().trim();
        Intent intent = new Intent();
        if (code == null) {
            ToastUtils.showShort(getContext(), "请先选择商品");
        } else if (StringUtils.isEmpty(price)) {
            ToastUtils.showShort(getContext(), "请输入买入价格");
        } else if (StringUtils.isEmpty(time)) {
            ToastUtils.showShort(getContext(), "请输入买入时间");
        } else if (!MyApplication.getInstance().isLogin()) {
            intent.putExtra("fromPager", getActivity().getClass().getName());
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            // Price and time go on as trimmed strings without parsing, so the confirmation sees
            // exactly what was typed.
            intent.putExtra("name", name);
            intent.putExtra("code", code);
            intent.putExtra("price", price);
            intent.putExtra("time", time);
            intent.setClass(getActivity(), ConfimBuyActivity.class);
            startActivity(intent);
        }
    }
}
