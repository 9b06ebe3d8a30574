/*
 * Opens the account screen with the three totals the mine tab passes and checks that each is shown
 * with 元 appended, then that the back row finishes it.
 */
package com.ixlelin.sjs.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AccountActivityTest extends AppTest {

    @Test
    public void showsTheThreeTotalsTheMineTabSent() {
        // The values are strings and are shown unchanged apart from the unit.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)
                .putExtra("totalWorth", "5000.00").putExtra("totalWithDraw", "200.00").putExtra("totalRecharge", "1000.00");
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        assertEquals("5000.00元", ((TextView) activity.findViewById(R.id.tv_total_income)).getText().toString());
        assertEquals("200.00元", ((TextView) activity.findViewById(R.id.tv_total_withdraw)).getText().toString());
        assertEquals("1000.00元", ((TextView) activity.findViewById(R.id.tv_total_recharge)).getText().toString());
        activity.findViewById(R.id.ll_backimg).performClick();
        assertTrue(activity.isFinishing());
    }
}
