/*
 * Covers the seconds-purchase pay screen, opened from a presale row or from explicit extras.
 * purse() and sold() read the user's balance and a code's sold seconds straight from the API, so a
 * test can compare them before and after paying; MainOrderPayActivityTest reuses purse(). The
 * button switches between pay and recharge depending on whether the balance covers amount times
 * price.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.Offline;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.ui.activity.money.RechargeActivity;
import com.ixlelin.sjs.widget.dialog.PreBuySucessDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class PreOrderPayActivityTest extends AppTest {

    @After
    public void tearDown() {
        Offline.end();
        logout();
    }

    static float purse() {
        // Blocks for the first answer and parses the balance string; a non-numeric value would
        // throw NumberFormatException.
        return Float.parseFloat(ApiService.api.queryUserPurse().toBlocking().first().getOBJECT().getUserPurse());
    }

    static int sold(String code) {
        // Reads the sold seconds of one code the same blocking way, parsed as int.
        return Integer.parseInt(ApiService.api.getSeckillSchedule(code).toBlocking().first().getOBJECT().getSeckilled());
    }

    @Test
    public void aRowOpensThePayScreenAndPayingBuysTheSecondsAndShowsTheSuccessDialog() {
        login("13800001201", "123456");
        float purse = purse();
        int sold = sold("100010");
        PreSaleActivity presale = PreSaleActivityTest.open("100010", "林晓");
        PreSaleActivityTest.clickRow(presale.presaleList, 0);
        Intent intent = shadowOf(presale).getNextStartedActivity();
        assertEquals(PreOrderPayActivity.class.getName(), intent.getComponent().getClassName());

        PreOrderPayActivity pay = Robolectric.buildActivity(PreOrderPayActivity.class, intent).setup().get();
        // Waits until the purse answer has set balance, because the button state depends on it.
        Wait.until(() -> pay.balance != null);
        // The first row of code 100010 gives a 5.00 total, so paying should take 5 from the purse
        // and add 5 sold seconds.
        assertEquals("5.00元", pay.total.getText().toString());
        assertEquals("立即支付", pay.buyConfim.getText().toString());
        Offline.start();
        Wait.click(pay.buyConfim);
        Wait.until(() -> "网络拥堵,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed call the screen stays open and the loading dialog is closed.
        assertFalse(pay.isFinishing() || pay.loadingDialog.isShowing());
        Offline.end();
        Wait.click(pay.buyConfim);
        Wait.until(() -> !pay.loadingDialog.isShowing());
        // The screen finishes a little after the loading dialog closes, so 300 ms of main-looper
        // time pass before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(pay.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The success dialog is still showing while its screen finishes.
        assertTrue(dialog instanceof PreBuySucessDialog && dialog.isShowing());
        assertEquals(purse - 5, purse(), 0.001);
        assertEquals(sold + 5, sold("100010"));
    }

    @Test
    public void paysWhenTheBalanceCoversTheTotalExactlyAndRechargesTheShortfallBeyond() {
        login("13800001202", "123456");
        // Price 0.50 with time 200 gives a 100.00 total, which this account's 100.00 balance
        // covers exactly.
        PreOrderPayActivity pay = Robolectric.buildActivity(PreOrderPayActivity.class, new Intent()
                .putExtra("time", "200").putExtra("name", "陈思远").putExtra("code", "100009")
                .putExtra("price", "0.50").putExtra("head", "avatar/100009.png")).setup().get();
        Wait.until(() -> pay.balance != null);
        assertEquals("立即支付", pay.buyConfim.getText().toString());
        assertEquals(View.INVISIBLE, pay.noEnought.getVisibility());

        // 201 × 0.50 = 100.50, which is 0.50 over the balance, so the button turns to recharge and
        // the warning shows.
        pay.etAmount.setText("201");
        assertEquals("100.50元", pay.total.getText().toString());
        assertEquals("立即充值", pay.buyConfim.getText().toString());
        assertEquals(View.VISIBLE, pay.noEnought.getVisibility());
        Wait.click(pay.buyConfim);
        Intent recharge = shadowOf(pay).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The shortfall of 100.50 − 100.00 reaches RechargeActivity as isNessy "0.5".
        assertEquals("0.5", recharge.getStringExtra("isNessy"));

        // Back at 200 × 0.50 = 100.00, which equals the balance, so an exact match counts as
        // enough.
        pay.etAmount.setText("200");
        assertEquals("立即支付", pay.buyConfim.getText().toString());
        assertEquals(View.INVISIBLE, pay.noEnought.getVisibility());
    }
}
