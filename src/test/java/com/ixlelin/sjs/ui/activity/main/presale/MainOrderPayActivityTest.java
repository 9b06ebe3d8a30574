/*
 * Pays an existing order from the balance. A first try with the backend offline must fail with the
 * congestion toast and keep the screen open; a second try online finishes the screen, and the
 * purse drops by exactly the order price. tearDown ends offline mode and logs out even after a
 * failed assertion.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.Offline;
import com.ixlelin.sjs.Wait;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainOrderPayActivityTest extends AppTest {

    @After
    public void tearDown() {
        Offline.end();
        logout();
    }

    @Test
    public void paysAnOpenOrderFromTheBalance() {
        login("13800001201", "123456");
        float purse = PreOrderPayActivityTest.purse();
        MainOrderPayActivity pay = Robolectric.buildActivity(MainOrderPayActivity.class,
                new Intent().putExtra("orderId", "so1201").putExtra("price", "20.00")).setup().get();
        assertEquals("20.00元", pay.total.getText().toString());
        // Lets the screen's startup requests finish before going offline, so only the pay call
        // fails.
        Wait.idle(200);
        Offline.start();
        Wait.click(pay.buyConfim);
        Wait.until(() -> "网络拥堵,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        Offline.end();
        Wait.click(pay.buyConfim);
        Wait.until(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // With price 20.00, a purse of 50 must read 30 afterwards, within 0.001 for float
        // rounding.
        assertEquals(purse - 20, PreOrderPayActivityTest.purse(), 0.001);
    }
}
