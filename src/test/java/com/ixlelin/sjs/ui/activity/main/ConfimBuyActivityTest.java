/*
 * Exercises the buy confirmation: the fee and total it shows, the agreement check before
 * confirming, the password keypad, and the backend's purse and positions after a buy. Screens are
 * opened from intents, either the one the buy page starts or one built by open(), and the keypad
 * is driven by key position. Users come from a backend login or from signIn, which sets a login
 * model built from JSON without the server, and every test ends with logout(). user() is shared
 * with the sell test to read a user's record from the backend.
 */
package com.ixlelin.sjs.ui.activity.main;

import static com.ixlelin.sjs.Wait.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.main.revisionMain.BuyActivity;
import com.ixlelin.sjs.ui.activity.money.RechargeActivity;
import com.ixlelin.sjs.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.sjs.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.widget.keyboard.Keyboard;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class ConfimBuyActivityTest extends AppTest {

    /** Opens the confirmation as the buy page does for the product, price and seconds. */
    static ConfimBuyActivity open(String price, String time) {
        // The extras match those the buy page passes: name, product code, price per second and
        // number of seconds, all as strings.
        return Robolectric.buildActivity(ConfimBuyActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConfimBuyActivity.class)
                .putExtra("name", "李明轩").putExtra("code", "100001").putExtra("price", price).putExtra("time", time)).setup().get();
    }

    /** Taps the keypad's keys by position (0-8: 1-9, 9 and 10: 0, 11: delete). */
    static void type(Keyboard keyboard, int... keys) {
        // Key k is in row k/3, column k%3: key 7 is row 2, column 1 (the 8 key) and key 11 is row
        // 3, column 2 (delete).
        for (int key : keys) {
            ((ViewGroup) keyboard.getChildAt(key / 3)).getChildAt(key % 3).performClick();
        }
    }

    static JsonObject user(String tel) throws Exception {
        // Reads the user's record from the backend's users by phone, so purse and positions can be
        // checked after a trade.
        return Backend.start().find("users", "userTel", tel);
    }

    private static void signIn(String userJson) {
        // The JSON is wrapped under OBJECT so it lands where a server login puts the user; Gson's
        // fromJson accepts the unquoted keys and single-quoted values used here.
        MyApplication.getInstance().setLoginModel(new Gson().fromJson("{OBJECT:" + userJson + "}", LoginModel.class));
    }

    @After
    public void end() {
        // Each test must end logged out, whether it logged in at the backend or through signIn.
        logout();
    }

    @Test
    public void buyFromTheBuyPageTakesTheTotalAndAddsThePositionThenTwoHoursGoWithoutPassword() throws Exception {
        login("13800138101", "123456");
        BuyActivity page = Robolectric.buildActivity(BuyActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class)
                .putExtra("name", "李明轩").putExtra("code", "100001").putExtra("price", "1.52").putExtra("isDetailsActivity", "1")).setup().get();
        ((EditText) page.findViewById(R.id.buy_time)).setText("100");
        page.findViewById(R.id.buy_btn).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        ConfimBuyActivity buy = Robolectric.buildActivity(ConfimBuyActivity.class, next).setup().get();
        // 100 seconds at 1.52 make 152.00, and with the 0.30 fee the total is 152.30.
        assertEquals("152.30元", buy.totalPrice.getText().toString());
        assertEquals("(含交易手续费0.30元)", buy.charge.getText().toString());
        // The balance arrives from the server after the screen opens, shown with a thousands
        // separator.
        Wait.until(() -> "1,000.00元".equals(buy.personMoney.getText().toString()));

        // Confirming stays off until the agreement row is ticked.
        assertFalse(buy.buyConfim.isClickable());
        click(buy.llBuyCheck);
        assertTrue(buy.buyConfim.isClickable());
        click(buy.buyConfim);
        assertEquals(View.VISIBLE, buy.payLl.getVisibility());
        // Keys 0, 1, 8 type 1, 2, 9; delete removes the 9; keys 2 to 5 type 3 to 6, so the sent
        // password is 123456.
        type(buy.keyboard, 0, 1, 8, 11, 2, 3, 4, 5);
        Wait.until(buy::isFinishing);
        assertEquals("买入成功", ShadowToast.getTextOfLatestToast());
        // 1000.00 less the 152.30 total leaves 847.70.
        assertEquals("847.70", user("13800138101").get("userPurse").getAsString());
        assertEquals("100", user("13800138101").getAsJsonArray("positions").get(0).getAsJsonObject().get("positionNum").getAsString());

        // 10 seconds at 1.52 make 15.20; with a 0.03 fee that is 15.23.
        ConfimBuyActivity again = open("1.52", "10");
        click(again.llBuyCheck);
        click(again.buyConfim);
        Wait.until(again::isFinishing);
        // The password panel is not shown for this second buy, and the buy still goes through.
        assertEquals(View.GONE, again.payLl.getVisibility());
        // 847.70 less 15.23 leaves 832.47, and the position grows from 100 to 110.
        assertEquals("832.47", user("13800138101").get("userPurse").getAsString());
        assertEquals("110", user("13800138101").getAsJsonArray("positions").get(0).getAsJsonObject().get("positionNum").getAsString());
    }

    @Test
    public void feeIsTheUsersRateOrTheDefaultAtLeastOneCentAndNoneAtRateZero() {
        signIn("{userFeeRate:'0.002'}");
        // 1.52 × 0.002 = 0.00304, under a cent, so the fee shown is the 0.01 minimum.
        assertEquals("(含交易手续费0.01元)", open("1.52", "1").charge.getText().toString());
        signIn("{}");
        ConfimBuyActivity buy = open("1.52", "100");
        // With no rate in the user record, 152.00 takes a 0.46 fee, giving 152.46.
        assertEquals("(含交易手续费0.46元)", buy.charge.getText().toString());
        assertEquals("152.46元", buy.totalPrice.getText().toString());
        signIn("{userFeeRate:'0'}");
        buy = open("1.52", "100");
        // At rate 0 no fee text is shown and the total is the bare 152.00.
        assertEquals("", buy.charge.getText().toString());
        assertEquals("152.00元", buy.totalPrice.getText().toString());
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndThePanelStays() throws Exception {
        login("13800138000", "123456");
        String purse = user("13800138000").get("userPurse").getAsString();
        ConfimBuyActivity buy = open("1.52", "10");
        click(buy.llBuyCheck);
        click(buy.buyConfim);
        // The keys type 6, 5, 4, 3, 2, 1, a wrong password.
        type(buy.keyboard, 5, 4, 3, 2, 1, 0);
        Wait.until(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(buy.isFinishing());
        assertEquals(View.VISIBLE, buy.payLl.getVisibility());
        // The refused buy must leave the purse as it was.
        assertEquals(purse, user("13800138000").get("userPurse").getAsString());
    }

    @Test
    public void tooLittleBalanceGoesToRechargeNoPayPasswordToSetItAndForgottenToItsScreen() {
        login("13800138103", "123456");
        ConfimBuyActivity buy = open("1.52", "100");
        // This user holds 10.00, less than the 152.30 total.
        Wait.until(() -> "10.00元".equals(buy.personMoney.getText().toString()));
        click(buy.llBuyCheck);
        click(buy.buyConfim);
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        // The shortfall passed to the recharge screen is 152.30 − 10.00 = 142.3.
        assertEquals("142.3", next.getStringExtra("isNessy"));
        assertEquals(View.GONE, buy.payLl.getVisibility());
        logout();

        // userPayStats '0' means no pay password is set; confirming then asks for one and opens
        // the set screen.
        signIn("{userPayStats:'0'}");
        ConfimBuyActivity noPassword = open("1.52", "100");
        click(noPassword.llBuyCheck);
        click(noPassword.buyConfim);
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(SetPayPasswordActivity.class.getName(), shadowOf(noPassword).getNextStartedActivity().getComponent().getClassName());
        // The forgotten-password link opens its screen.
        click(noPassword.forgetPassword);
        assertEquals(PayPwdForgetActivity.class.getName(), shadowOf(noPassword).getNextStartedActivity().getComponent().getClassName());
    }
}
