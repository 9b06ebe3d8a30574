/*
 * Order screen for buying presale seconds. initView reads code, price, time, name and head from
 * the intent, loads the head image, fills the amount box and shows the total, then attaches
 * PreOrderPayAmountWatcher. initData queries the purse through PreOrderPayBalanceCallback.
 * onViewClicked, reached through four debouncing listeners, steps the amount box, finishes, opens
 * RechargeActivity or sends the seckill request. Apart from the initial amount, this class never
 * writes amount, balance, payType or rechargeAmount; it only reads them.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.activity.money.RechargeActivity;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderManager;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderOptions;

import java.text.DecimalFormat;

/**
 * 预售下单: buys an amount of a presale's seconds from the balance, or sends the user to recharge
 * the shortfall (extras time, name, code, price, head).
 */
public class PreOrderPayActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.head)
    ImageView head;
    @Bind(R.id.price)
    TextView priceText;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.total)
    TextView total;
    @Bind(R.id.no_enought)
    TextView noEnought;
    @Bind(R.id.buy_confim)
    TextView buyConfim;

    String code;
    String price;
    /** Seconds to buy. */
    String amount;
    /** The purse, once PreOrderPayBalanceCallback has it. */
    String balance;
    /** 0 pays from the balance, 1 recharges rechargeAmount first. */
    int payType;
    /**
     * Passed to RechargeActivity as the isNessy string extra.
     */
    float rechargeAmount;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_order_pay;
    }

    @Override
    protected void initView() {
        code = getIntent().getStringExtra("code");
        price = getIntent().getStringExtra("price");
        amount = getIntent().getStringExtra("time");
        tvTitle.setText(getIntent().getStringExtra("name"));
        // Both the placeholder and the error image are the default head, so a missing or bad head
        // path still shows an image.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(head, ApiConfig.imageBaseUrl + getIntent().getStringExtra("head"))
                .placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).build());
        priceText.setText(price + "元/秒");
        etAmount.setText(amount);
        // Total is amount times price, e.g. time "3" and price "2.5" give "7.50元"; a null or
        // non-numeric extra throws here, so the screen fails to open.
        total.setText(formatAmount(Float.parseFloat(amount) * Float.parseFloat(price)) + "元");
        // Added after setText, so the initial text does not fire the watcher.
        etAmount.addTextChangedListener(new PreOrderPayAmountWatcher(this));
    }

    @Override
    protected void initData() {
        addSubscription(ApiService.api.queryUserPurse(), new PreOrderPayBalanceCallback(this));
    }

    /** Two decimals, e.g. 12.5 as "12.50". */
    static String formatAmount(float value) {
        // Uses the default locale's symbols, so the decimal separator can be a comma on some
        // devices.
        return new DecimalFormat("0.00").format(value);
    }

    void onViewClicked(View view) {
        // Parsed from the stored amount, not the box, on every click including back; decimals are
        // dropped, e.g. "2.9" gives 2, and a non-numeric amount throws.
        int seconds = (int) Float.parseFloat(amount);
        switch (view.getId()) {
            case R.id.ll_backimg:
                finish();
                break;
            case R.id.tv_sub:
                // The minus key never sets a value below 1; at 1 it does nothing.
                if (seconds > 1) {
                    // Only the box changes here; amount itself is not written anywhere in this
                    // class.
                    etAmount.setText(String.valueOf(seconds - 1));
                }
                break;
            case R.id.tv_add:
                etAmount.setText(String.valueOf(seconds + 1));
                break;
            case R.id.buy_confim:
                if (payType == 1) {
                    startActivity(new Intent(this, RechargeActivity.class).putExtra("isNessy", String.valueOf(rechargeAmount)));
                } else {
                    // The loading view is shown only for the seckill request, not for the recharge
                    // branch.
                    showLoading();
                    // amount is sent as stored, so it can be a decimal string even though the keys
                    // step whole seconds.
                    addSubscription(ApiService.api.seckill(code, amount, String.valueOf(payType)), new PreOrderPayPayCallback(this));
                }
                break;
        }
    }
}
