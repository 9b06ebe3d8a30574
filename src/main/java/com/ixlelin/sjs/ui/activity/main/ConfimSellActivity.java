/*
 * Shows a sell confirmation anchored to the bottom of the screen. It reads name, code, price and
 * time from the launching intent, works out a service fee from the logged-in user's fee rate or a
 * default rate, and displays the net total. Two panels share the screen: confirmLl holds the
 * details and payLl holds a password field with a custom keypad. Clicks, the back key, the
 * pay-panel back button and refresh() switch between the two panels. Confirming submits through
 * ConfimBuyPresenter straight away if a timestamp stored under "2hour" is less than two hours old;
 * otherwise it asks for the password. Users whose pay status is not "1" are sent to set a pay
 * password.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.AppNavigator;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.account.presenter.ConfimBuyPresenter;
import com.ixlelin.sjs.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.sjs.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.sjs.ui.view.RefreshableView;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.StringUtils;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.widget.keyboard.Keyboard;
import com.ixlelin.sjs.widget.keyboard.PayEditText;

import java.text.DecimalFormat;

public class ConfimSellActivity extends BaseActivity implements RefreshableView {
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
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.pay_ll)
    LinearLayout payLl;
    @Bind(R.id.pay_backimg)
    LinearLayout payBackimg;

    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;
    @Bind(R.id.charge)
    TextView charge;
    @Bind(R.id.person_money)
    TextView personMoney;

    private String mName;
    /**
     * These intent extras are kept as strings and parsed with Float.parseFloat wherever they are
     * used, so a null or non-numeric price or time throws NumberFormatException.
     */
    String sellCode;
    String sellPrice;
    String sellTime;
    private String totalMoney;
    /**
     * mRate stays 0 unless the user's fee-rate string is non-null and non-empty.
     */
    private float mRate=0;

    /**
     * These twelve labels are handed to the keypad in initData, three per row.
     */
    private final static String[] keyboardKeys = new String[]{
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "0", "0", "0"
    };


    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newPresenter, and onClick casts mPresenter to
        // ConfimBuyPresenter, so any override must keep returning that type.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confim_sell;
    }

    @Override
    protected void initData() {
        keyboard.setKeyboardKeys(keyboardKeys);
        // The extras are read only when an intent exists; otherwise the strings stay null.
        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            sellCode = getIntent().getStringExtra("code");
            sellPrice = getIntent().getStringExtra("price");
            sellTime = getIntent().getStringExtra("time");
        }
        // The fee and all labels are set only when a name was passed; otherwise the views keep
        // their layout text.
        if (!StringUtils.isEmpty(mName)) {
            //这里获取真实费率
            float fee=0;
            if(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())){
                mRate=Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
               if( mRate>0){//服务费费率ftax > 0（正按照%收取，最小值为0.01）
                   // The gross amount is price times time times rate. For example, price 0.5, time
                   // 1 and rate 0.003 give 0.0015, which is raised to the minimum fee of 0.01.
                   float mFtaxPrice=Float.parseFloat(sellPrice)*Float.parseFloat(sellTime)*mRate;
                    if(mFtaxPrice<=0.01){
                        fee=0.01f;
                    }else{
                        fee=Float.parseFloat(sellPrice)*Float.parseFloat(sellTime)*mRate;
                    }
               }else if(mRate==0){//服务费费率ftax=0（免服务费）
                   fee=0f;
               }else{//服务费费率ftax<0（不收取服务费）
                   fee=0f;
                }
            }else{//服务费费率为空（按照%收取，默认收取0.3%，最小值为0.01）
                // With no user rate, the default rate of 0.003 is used with the same 0.01 minimum.
                // For example, price 2 and time 10 give 20 × 0.003 = 0.06.
                float defRate=0.003f;
                float mFtaxPrice=Float.parseFloat(sellPrice)*Float.parseFloat(sellTime)*defRate;
                if(mFtaxPrice<=0.01){
                    fee=0.01f;
                }else{
                    fee=Float.parseFloat(sellPrice)*Float.parseFloat(sellTime)*defRate;
                }
            }
            // The net total is gross minus fee. Continuing the example, 20 − 0.06 = 19.94, shown
            // as "19.94元".
            totalMoney = formatMoney(Float.parseFloat(sellPrice) * Float.parseFloat(sellTime)-fee);
            name.setText(mName + " (" + sellCode + ")");
            price.setText(sellPrice + "元/秒");
            time.setText(sellTime + "秒");
            totalPrice.setText(totalMoney + "元");
            // The fee note appears only when a fee was actually charged.
            if(fee>0){
                charge.setText("(含交易手续费"+formatMoney(fee)+"元)");
            }else{
                charge.setText("");
            }

        }

        // Both listeners receive this activity, so key presses and a finished password entry can
        // reach its state.
        keyboard.setOnClickKeyboardListener(new SellKeypadListener(this));
        payEditText.setOnInputFinishedListener(new SellPasswordListener(this));
    }

    @Override
    protected void initView() {
        //获取当前Activity所在的窗体
        Window dialogWindow = this.getWindow();
        // Zero decor padding, full width, content height, bottom gravity and a transparent
        // background make the window appear as a sheet along the bottom edge.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow
                .getAttributes();
        //获取对话框当前的参数值
        //宽度
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //高度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //显示在底部
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setAttributes(lp);


    }


    protected ConfimBuyPresenter newPresenter() {
        return new ConfimBuyPresenter(this);
    }

    @OnClick({R.id.buy_confim, R.id.ll_backimg, R.id.forget_password})
    public void onClick(View view) {
        // The intent is created up front and used by both branches that start another activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.finishActivity(this);
                break;
            case R.id.buy_confim:
                // A pay status of "1" is required to confirm; any other value shows a toast and
                // opens SetPayPasswordActivity.
                if (MyApplication.getInstance().getLoginModel() != null
                        && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    // If the stored "2hour" value is positive and less than 7,200,000 ms (two
                    // hours) old, the sale is submitted with an empty password. Otherwise the
                    // password panel is shown. For example, a value stored 1,000 ms ago leads
                    // straight to submit.
                    if (PrefsUtils.INSTANCE.get("2hour", 0L)>0&&System.currentTimeMillis()-PrefsUtils.INSTANCE.get("2hour", 0L)<7200000){
                        ((ConfimBuyPresenter) mPresenter).submit(sellCode, sellPrice, sellTime, "");
                    }else {
                        confirmLl.setVisibility(View.GONE);
                        payLl.setVisibility(View.VISIBLE);
                    }

                } else {
                    ToastUtils.showShort(this,"请先设置支付密码");
                    intent.setClass(this, SetPayPasswordActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.forget_password:
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;

        }
    }
    /**
     * judge sell price and sell time
     *
     * @return true if both are greater than 0
     */
    final boolean checkInput() {
        // Price is checked before time, so at most one toast appears and the time is not parsed
        // when the price fails.
        boolean result = false;
        if (Float.parseFloat(sellPrice) <= 0) {
            ToastUtils.showShort(this, "价格不能为0");
        } else if (Float.parseFloat(sellTime) <= 0) {
            ToastUtils.showShort(this, "时间不能为0");
        } else {
            result = true;
        }

        return result;
    }
    public static String formatMoney(float money) {
        // The pattern groups thousands and always prints two decimals; for example, 1234.5 becomes
        // "1,234.50" with the default locale's separators.
        DecimalFormat myformat = new DecimalFormat("#,##0.00");//小数位
        return myformat.format(money);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    // 修改返回键实现
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the confirm panel is visible, back closes the activity; when the pay panel is
        // visible, back returns to the confirm panel. A back press is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (confirmLl.isShown()) {
                AppNavigator.finishActivity(this);
            } else if (payLl.isShown()) {
                confirmLl.setVisibility(View.VISIBLE);
                payLl.setVisibility(View.GONE);

            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.pay_backimg)
    public void onClick() {
        confirmLl.setVisibility(View.VISIBLE);
        payLl.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {
        // This shows the password panel, the same state the confirm click reaches when there is no
        // recent timestamp.
        confirmLl.setVisibility(View.GONE);
        payLl.setVisibility(View.VISIBLE);
    }
}
