/*
 * Sells a held position through the sell page and its confirmation: picking the position fills
 * price and seconds, too many seconds are refused, and a sale adds the proceeds less the fee to
 * the purse and lowers the position. The sell page is kept in a field that sell() uses to start
 * each confirmation, and the keypad helper and user() come from ConfimBuyActivityTest; every test
 * ends logged out.
 */
package com.ixlelin.sjs.ui.activity.main;

import static com.ixlelin.sjs.Wait.click;
import static com.ixlelin.sjs.ui.activity.main.ConfimBuyActivityTest.type;
import static com.ixlelin.sjs.ui.activity.main.ConfimBuyActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.ui.activity.main.revisionMain.SellActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ConfimSellActivityTest extends AppTest {

    /**
     * Set by the test before sell() is called; sell() reads its fields and started intent.
     */
    private SellActivity page;

    /** Sets the seconds on the sell page, sells, and opens the confirmation it starts. */
    private ConfimSellActivity sell(String time) {
        ((EditText) page.findViewById(R.id.sell_time)).setText(time);
        page.findViewById(R.id.sell_btn).performClick();
        // The confirmation is built from the intent the sell tap started, so it gets the page's
        // extras.
        return Robolectric.buildActivity(ConfimSellActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
    }

    @After
    public void end() {
        // Each test must end logged out.
        logout();
    }

    @Test
    public void sellFromAPositionAddsTheProceedsLessTheFeeAndNeedsThePosition() throws Exception {
        login("13800138102", "123456");
        page = Robolectric.buildActivity(SellActivity.class, new Intent(RuntimeEnvironment.getApplication(), SellActivity.class)
                .putExtra("isSellDetailsActivity", "1").putExtra("code", "100001").putExtra("name", "李明轩")).setup().get();
        ListView positions = page.findViewById(R.id.content_view);
        // The position list loads from the server; this user holds one position in 100001.
        Wait.until(() -> positions.getCount() == 1);
        // Picking the position fills the price, 1.52, and the held seconds, 50.
        positions.performItemClick(null, 0, 0);
        assertEquals("1.52", ((EditText) page.findViewById(R.id.sell_price)).getText().toString());
        assertEquals("50", ((EditText) page.findViewById(R.id.sell_time)).getText().toString());

        // 60 seconds is more than the 50 held, and the server refuses it once the password is
        // typed.
        ConfimSellActivity tooMany = sell("60");
        click(tooMany.buyConfim);
        // The keys type 1 to 6, the right password, so the refusal comes from the position check.
        type(tooMany.keyboard, 0, 1, 2, 3, 4, 5);
        Wait.until(() -> "持仓不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tooMany.isFinishing());
        // After the refusal the screen and its password panel stay open.
        assertEquals(View.VISIBLE, tooMany.payLl.getVisibility());

        ConfimSellActivity confim = sell("20");
        // 20 seconds at 1.52 make 30.40; less the 0.09 fee the proceeds are 30.31.
        assertEquals("30.31元", confim.totalPrice.getText().toString());
        assertEquals("(含交易手续费0.09元)", confim.charge.getText().toString());
        click(confim.buyConfim);
        // Key 11, row 3, column 2, is the delete key.
        Button delete = (Button) ((ViewGroup) confim.keyboard.getChildAt(3)).getChildAt(2);
        assertEquals("删除", delete.getText().toString());
        // Keys 0 and 7 type 1 and 8, delete removes the 8, and keys 1 to 5 type 2 to 6, giving
        // 123456.
        type(confim.keyboard, 0, 7);
        delete.performClick();
        type(confim.keyboard, 1, 2, 3, 4, 5);
        Wait.until(confim::isFinishing);
        assertEquals("卖出成功", ShadowToast.getTextOfLatestToast());
        // The purse rises by 30.31 to 130.31, so it held 100.00 before, and the position falls
        // from 50 to 30.
        assertEquals("130.31", user("13800138102").get("userPurse").getAsString());
        assertEquals("30", user("13800138102").getAsJsonArray("positions").get(0).getAsJsonObject().get("positionNum").getAsString());
    }
}
