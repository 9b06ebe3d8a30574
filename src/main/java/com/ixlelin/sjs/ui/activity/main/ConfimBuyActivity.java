/*
 * Runs the purchase-confirmation screen, which is drawn at the bottom of the window. initData
 * reads product name, code, unit price and duration from the intent, works out a fee from the
 * user's rate, and shows the total. The confirm button stays disabled until the agreement box is
 * ticked. When pressed, it either opens recharge, buys straight away inside a two-hour window, or
 * swaps confirmLl for payLl so a password can be typed on the custom keyboard. onResume queries
 * the purse on each resume, and the back key and back image leave the password panel before they
 * leave the screen.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.AppNavigator;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.account.presenter.ConfimBuyPresenter;
import com.ixlelin.sjs.ui.activity.money.RechargeActivity;
import com.ixlelin.sjs.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.sjs.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.sjs.ui.activity.webview.WebViewActivity;
import com.ixlelin.sjs.ui.view.RefreshableView;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.StringUtils;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.widget.keyboard.Keyboard;
import com.ixlelin.sjs.widget.keyboard.PayEditText;

import java.text.DecimalFormat;

/**
 * 确认支付
 */
public class ConfimBuyActivity extends BaseActivity implements RefreshableView {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.total_price)
    TextView totalPrice;
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.person_money)
    TextView personMoney;
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.pay_ll)
    LinearLayout payLl;
    @Bind(R.id.pay_backimg)
    LinearLayout payBackimg;
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;
    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;
    /**
     * There are twelve labels, handed to the keyboard widget in the order its keys are laid out.
     */
    private static final String[] keyboardKeys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "0", "0"};
    /**
     * These are filled from intent extras in initData and later passed as strings to the
     * presenter's buy call.
     */
    String productCode;
    String unitPrice;
    String duration;
    private String mName;
    String totalAmount;
    @Bind(R.id.charge)
    TextView charge;
    @Bind(R.id.buy_check)
    ImageView buyCheck;
    @Bind(R.id.ll_buy_check)
    LinearLayout llBuyCheck;
    /**
     * Holds 0 while the agreement is unticked and 1 once ticked. Only the ll_buy_check click
     * changes it.
     */
    private int buyChecked = 0;
    @Bind(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @Bind(R.id.tv_chengnuo)
    TextView tvChengnuo;
    /**
     * 费率
     */
    private float mRate = 0;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confim_buy;
    }

    @Override
    protected void initView() {
        // The window fills the width, wraps its content's height and sits at the bottom with no
        // decor padding and a clear background, so the layout shows as a bottom panel over the
        // screen behind.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        //设置window的背景色为透明色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(wl);

    }


    @Override
    protected void initData() {
        keyboard.setKeyboardKeys(keyboardKeys);
        // The button starts disabled and grey. Only ticking the agreement box enables it.
        buyConfim.setClickable(false);
        buyConfim.setTextColor(getResources().getColor(R.color.white));
        buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
        float fee;
        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            productCode = getIntent().getStringExtra("code");
            unitPrice = getIntent().getStringExtra("price");
            duration = getIntent().getStringExtra("time");
        }
        // When the name is present, unitPrice and duration must parse as floats, or parseFloat
        // throws. The fee rate comes from the logged-in user's profile.
        if (!StringUtils.isEmpty(mName)) {
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
                // A positive rate gives price×duration×rate with a floor of 0.01. For example,
                // price 2 and time 10 at rate 0.001 gives 0.02, while price 0.5 and time 2 gives
                // 0.001, which is raised to 0.01. A zero or negative rate gives no fee.
                if (mRate > 0) {
                    if (Float.parseFloat(unitPrice) * Float.parseFloat(duration) * mRate <= 0.01f) {
                        fee = 0.01f;
                    } else {
                        fee = Float.parseFloat(unitPrice) * Float.parseFloat(duration) * mRate;
                    }
                } else if (mRate == 0) {
                    fee = 0;
                } else {
                    fee = 0;
                }
            } else {
                // With no rate on the profile, 0.003 is used. Price 2 and time 10 gives 0.06, so
                // the total is 20.06.
                if (Float.parseFloat(unitPrice) * Float.parseFloat(duration) * 0.003f <= 0.01f) {
                    fee = 0.01f;
                } else {
                    fee = Float.parseFloat(unitPrice) * Float.parseFloat(duration) * 0.003f;
                }
            }
            // The total is the subtotal plus the fee, formatted to two decimals.
            totalAmount = ConfimBuyActivity.formatMoney(Float.parseFloat(unitPrice) * Float.parseFloat(duration) + fee);
            name.setText(mName + " (" + productCode + ")");
            price.setText(unitPrice + "元/秒");
            time.setText(duration + "秒");
            totalPrice.setText(totalAmount + "元");
            // The fee note is shown only when a fee applies. It is cleared otherwise.
            if (fee > 0) {
                charge.setText("(含交易手续费" + formatMoney(fee) + "元)");
            } else {
                charge.setText("");
            }
        }
        // Key taps and the finished password go to these listener objects, each of which holds
        // this activity.
        keyboard.setOnClickKeyboardListener(new BuyKeypadListener(this));
        payEditText.setOnInputFinishedListener(new BuyPasswordListener(this));
    }

    protected ConfimBuyPresenter newPresenter() {
        return new ConfimBuyPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.ll_buy_check, R.id.tv_fenxiang, R.id.tv_chengnuo, R.id.buy_confim, R.id.forget_password})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.finishActivity(ConfimBuyActivity.this);
                break;
            case R.id.ll_buy_check:
                // Ticking sets the checked image and enables the button. Unticking reverses both,
                // so the button state always follows buyChecked.
                if (buyChecked == 0) {
                    buyChecked = 1;
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_click));
                    buyConfim.setClickable(true);
                    buyConfim.setTextColor(getResources().getColor(R.color.realwhite));
                    buyConfim.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_btn_selector));
                } else {
                    buyChecked = 0;
                    buyConfim.setClickable(false);
                    buyConfim.setTextColor(getResources().getColor(R.color.white));
                    buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                }
                break;
            case R.id.tv_fenxiang://风险提示
                // The current time is appended to the page address, so each open loads a distinct
                // URL in WebViewActivity.
                intent.putExtra("roadlineThemeUrl", "https://app.example:1010/html/risk_prompt.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "风险提示函");
                intent.setClass(ConfimBuyActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_chengnuo://承诺函
                intent.putExtra("roadlineThemeUrl", "https://app.example:1010/html/buyer_promise.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "承诺函");
                intent.setClass(ConfimBuyActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.buy_confim:
                // A UserPayStats of "1" means a pay password is set. With any other value, or with
                // no login model, the user is sent to set one.
                if (MyApplication.getInstance().getLoginModel() != null &&
                        "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    // When needRecharge is 1, the recharge screen opens and receives neededAmount
                    // as a string under "isNessy", and no purchase is made.
                    if (needRecharge == 1) {
                        intent.putExtra("isNessy", String.valueOf(neededAmount));
                        intent.setClass(ConfimBuyActivity.this, RechargeActivity.class);
                        startActivity(intent);
                    } else {
                        // A stored "2hour" time under 7,200,000 ms old skips the password. For
                        // example, a time set 90 minutes ago buys at once with an empty password,
                        // while one set 130 minutes ago shows the password panel.
                        if (PrefsUtils.INSTANCE.get("2hour", 0L) > 0) {
                            if (System.currentTimeMillis() - PrefsUtils.INSTANCE.get("2hour", 0L) < 120 * 60 * 1000) {
                                ((ConfimBuyPresenter) mPresenter).buy(productCode, unitPrice, duration, "");
                                return;
                            }
                        }
                        confirmLl.setVisibility(View.GONE);
                        payLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(ConfimBuyActivity.this,"请先设置支付密码");
                    intent.setClass(ConfimBuyActivity.this, SetPayPasswordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.forget_password:
                intent.setClass(ConfimBuyActivity.this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Both start at zero and are read only by the buy_confim case, which uses them to choose the
     * recharge path.
     */
    int needRecharge = 0;
    float neededAmount = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes again on every resume, with a BuyPurseSubscriber holding this activity.
        addSubscription(ApiService.api.queryUserPurse(),
                new BuyPurseSubscriber(this));
    }

    /**
     * Returns true only when both price and duration parse above zero, and shows a toast for the
     * first one that fails.
     */
    final boolean checkInputValid() {
        boolean result = false;
        if (Float.parseFloat(unitPrice) <= 0) {
            ToastUtils.showShort(ConfimBuyActivity.this, "价格不能为0");
        } else if (Float.parseFloat(duration) <= 0) {
            ToastUtils.showShort(ConfimBuyActivity.this, "时间不能为0");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * @方法名：格式化金额
     * @param money
     * @return
     * @返回值：String
     */
    public static String formatMoney(float money) {
        // Uses two fixed decimals with grouping: 1234.5 gives "1,234.50" and 0 gives "0.00". The
        // separators follow the default locale.
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(money);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back is always consumed. It closes the screen from the confirm panel, returns to the
        // confirm panel from the password panel, and does nothing if neither panel is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (confirmLl.isShown()) {
                AppNavigator.finishActivity(ConfimBuyActivity.this);
            } else if (payLl.isShown()) {
                confirmLl.setVisibility(View.VISIBLE);
                payLl.setVisibility(View.GONE);
            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void refresh() {
        // This switches to the password panel, the same switch buy_confim makes when no two-hour
        // window applies.
        confirmLl.setVisibility(View.GONE);
        payLl.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.pay_backimg)
    public void onClick() {
        // This is the reverse of refresh, showing the confirm panel again without clearing the
        // agreement tick.
        confirmLl.setVisibility(View.VISIBLE);
        payLl.setVisibility(View.GONE);
    }
}
