/*
 * Robolectric tests that open MainActivity, find its TradeFragment and check the trade pages
 * against the in-process Backend. They check that the fragment's ViewPager and radio group stay in
 * step, and how the position, pending-order and detail pages show rows, empty states and load
 * failures. One test also checks how placing and revoking an order changes the user's stored
 * purse. Each test must call open() before page() or the pager field, since open() fills both
 * fields. end() logs out after every test, so each test starts as a guest unless it logs in
 * itself.
 */
package com.ixlelin.sjs.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.ui.model.LoginModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class TradeFragmentTest extends AppTest {

    private TradeFragment trade;
    private ViewPager pager;

    /**
     * Fills the trade and pager fields for this test instance. If no fragment in the support
     * manager is a TradeFragment, trade keeps its old value, which is null in a fresh instance,
     * and the findViewById call then throws NullPointerException.
     */
    private ActivityController<MainActivity> open(Intent intent) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Wait.idle(100);
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFragment) {
                trade = (TradeFragment) f;
            }
        }
        pager = trade.getView().findViewById(R.id.id_viewpager);
        return main;
    }

    /**
     * Takes the page fragment straight from the adapter by position. Fragment.getView() stays null
     * until that page has created its view, so the pager must be at or near the page first.
     */
    private View page(int position) {
        return trade.tradePagerAdapter.getItem(position).getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @After
    public void end() {
        logout();
    }

    @Test
    public void theHomeBuyRadiosSwipesAndExtrasMoveTheTradePages() {
        ActivityController<MainActivity> main = open(new Intent());
        // Opening the buy page for one product should switch the main pager to its trade tab
        // (index 2) and put the trade pager on its first page.
        main.get().selectTradePage("李明轩", "100001");
        TextView price = page(0).findViewById(R.id.buy_price);
        // The price loads asynchronously, so the test waits for the backend's 1.52 before it
        // checks the positions and the name label.
        Wait.until(() -> "1.52".equals(price.getText().toString()));
        assertEquals(2, ((ViewPager) main.get().findViewById(R.id.main_viewpager)).getCurrentItem());
        assertEquals(0, pager.getCurrentItem());
        assertEquals("李明轩 (100001)", ((TextView) page(0).findViewById(R.id.buy_name)).getText().toString());

        RadioGroup group = trade.getView().findViewById(R.id.group);
        ((RadioButton) group.getChildAt(1)).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) group.getChildAt(2)).isChecked());
        assertEquals("暂无数据", text(page(2), R.id.commonstatusview));
        pager.setCurrentItem(4);
        assertTrue(((RadioButton) group.getChildAt(4)).isChecked());
        assertEquals("暂无数据", text(page(4), R.id.have_status));

        // The intent is delivered between pause and resume, as in a running activity. With
        // isRedActivity set to "1", the trade pager moves to page 3.
        main.pause().newIntent(new Intent().putExtra("isRedActivity", "1")).resume();
        Wait.idle(50);
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void positionsAreEmptyForAGuestAndRetryReloadsThem() {
        // When the intent carries the isPreSale extra, the trade pager starts on page 2, not 0.
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isPreSale", "1"));
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        TextView status = page(3).findViewById(R.id.commonstatusview);
        assertEquals("暂无数据", status.getText().toString());

        // signed in on the device while the server session is gone: the load fails
        MyApplication.getInstance().setLoginModel(new LoginModel());
        // Moving away and back to page 3 makes the positions page load again. The wait then
        // catches the failure text, because the empty LoginModel has no server session.
        pager.setCurrentItem(0);
        pager.setCurrentItem(3);
        Wait.until(() -> "加载失败，点击重试".equals(status.getText().toString()));

        login("13800138000", "123456");
        // After a real login, tapping the failure text retries the load. The status view hides
        // once the rows arrive.
        status.performClick();
        Wait.until(() -> status.getVisibility() == View.GONE);
        ListView list = page(3).findViewById(R.id.content_view);
        // Builds the first row straight from the adapter with no parent, so the row texts can be
        // read without laying out the list.
        View row = list.getAdapter().getView(0, null, null);
        assertEquals("李明轩 (100001)", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("持有120秒", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("现价1.52", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());

        // logged out, the page shows its empty state in place of the last user's rows
        logout();
        // The same away-and-back move reloads the page after logout. The old rows must give way to
        // the empty state, with the list hidden.
        pager.setCurrentItem(0);
        pager.setCurrentItem(3);
        assertEquals("暂无数据", status.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aBuyBelowThePriceWaitsOnRevokeAndItsRevokeGivesTheMoneyBack() throws Exception {
        login("13800138105", "123456");
        // Places the order through the API, blocking on the first answer, at 1.00, below the 1.52
        // price. The purse then reads 899.80, so 100.20 is held from the starting 1000.00.
        assertEquals("委托成功", ApiService.api.orderReservations("100001", "1.00", "100", "123456").toBlocking().first().getMSG());
        assertEquals("899.80", Backend.start().find("users", "userTel", "13800138105").get("userPurse").getAsString());
        open(new Intent());
        pager.setCurrentItem(2);
        ListView list = page(2).findViewById(R.id.content_view);
        // The pending list fills asynchronously, so the test waits for exactly one row.
        Wait.until(() -> list.getCount() == 1);
        View row = list.getAdapter().getView(0, null, null);
        assertEquals("李明轩 (100001)", text(row, R.id.tv_name));
        assertEquals("买入 1.00元/秒 100秒", text(row, R.id.tv_type) + " " + text(row, R.id.tv_price) + " " + text(row, R.id.tv_num));

        row.findViewById(R.id.btn_revoke).performClick();
        Wait.until(() -> "暂无数据".equals(text(page(2), R.id.commonstatusview)));
        assertEquals("撤单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getCount());
        // The revoke returns the whole 100.20, which restores the purse to 1000.00 (899.80 +
        // 100.20).
        assertEquals("1000.00", Backend.start().find("users", "userTel", "13800138105").get("userPurse").getAsString());
    }

    @Test
    public void detailListsTheMonthsOrdersAndFillsWithTheirCountAndTotal() {
        login("13800138104", "123456");
        open(new Intent());
        pager.setCurrentItem(4);
        // Both lists on the detail page fill on their own, so the test waits until both counts are
        // shown before it reads the totals and rows.
        Wait.until(() -> "共2笔".equals(text(page(4), R.id.have_count)) && "共3笔".equals(text(page(4), R.id.delegate_count)));
        assertEquals("合计166.00元", text(page(4), R.id.have_total));
        assertEquals("合计246.00元", text(page(4), R.id.delegate_total));
        View fill = ((ListView) page(4).findViewById(R.id.have_list)).getAdapter().getView(0, null, null);
        assertEquals("王可欣 (100002) 卖出 2.30元/秒 20秒", text(fill, R.id.tv_name) + " " + text(fill, R.id.tv_type) + " "
                + text(fill, R.id.tv_price) + " " + text(fill, R.id.tv_num));
        View order = ((ListView) page(4).findViewById(R.id.delegate_list)).getAdapter().getView(0, null, null);
        assertEquals("赵一鸣 (100005) 买入", text(order, R.id.tv_name) + " " + text(order, R.id.tv_type));
    }
}
