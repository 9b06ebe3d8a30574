/*
 * Covers the product detail screen: the quote header and its colours, the charts, order book and
 * trade list, the tabs and pages, favourites, the login-guarded actions, sharing, refreshing and
 * landscape. Each test opens the screen through open(), which waits for the trade list, and keeps
 * the controller so it can pause or rotate it. Several tests change the backend's data for product
 * 100001 and the screen's next load shows it; the refresh test puts the data back in finally. Only
 * tests that log in are logged out after.
 */
package com.ixlelin.sjs.ui.activity.main;

import static com.ixlelin.sjs.Wait.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.sjs.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.ui.activity.main.revisionMain.BuyActivity;
import com.ixlelin.sjs.ui.activity.main.revisionMain.SellActivity;
import com.ixlelin.sjs.ui.activity.offlinebooking.WriteOrderActivity;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.adapter.MainPagerAdapter;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

public class DetailsActivityTest extends AppTest {
    /**
     * The controller of the screen opened last, used to pause it or change its configuration.
     */
    private ActivityController<DetailsActivity> controller;

    @After
    public void tearDown() {
        // Some tests never log in, so logout runs only when a login exists.
        if (MyApplication.getInstance().isLogin()) {
            logout();
        }
    }

    /** Opens the screen as the product lists do, and waits for the detail. */
    private DetailsActivity open(String code, String stats) {
        Intent intent = new Intent().putExtra("name", "名字(" + code + ")").putExtra("code", code).putExtra("stats", stats);
        controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        DetailsActivity a = controller.get();
        // A set trade list adapter is the sign that the detail has loaded.
        Wait.until(() -> a.detailsTradeList.getAdapter() != null);
        return a;
    }

    private static String trade(DetailsActivity a, int row) {
        // The trade list rows are BuyAndSellerListBean items; the price is the checked value.
        return ((OBJECTBean.BuyAndSellerListBean) a.detailsTradeList.getAdapter().getItem(row)).getPrice();
    }

    private static int color(View v, int id) {
        return v.getResources().getColor(id);
    }

    private static void tap(Chart<?> chart, int index, int slots) {
        ViewPortHandler vp = chart.getViewPortHandler();
        // x is the centre of slot index out of slots across the chart's content: slot 4 of 30 lies
        // 4.5/30, 15%, of the width from the left.
        float x = vp.content.left + vp.content.width() * (index + 0.5f) / slots, y = vp.content.centerY();
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point 50 ms apart make a tap.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The rows of the "more" menu. */
    private static ViewGroup more(DetailsActivity a) {
        click(a.findViewById(R.id.details_more));
        // The menu is a popup window; its content view holds one row per action.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return (ViewGroup) more.getContentView();
    }

    private static ViewGroup shareRows() {
        // The share dialog's custom view holds a container whose children are the platform rows.
        return (ViewGroup) ((ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.custom)).getChildAt(0);
    }

    private static JsonArray trades() throws IOException {
        // Items added here are returned by the next detail load for 100001.
        return Backend.start().data.getAsJsonObject("details").getAsJsonObject("100001").getAsJsonArray("trades");
    }

    @Test
    public void loadsQuoteChartsBookTradesAndInvestorPages() {
        DetailsActivity a = open("100001", "1");
        assertEquals("名字(100001)", a.detailsTv.getText().toString());
        assertEquals("1.52", a.tvTopNewPrice.getText().toString());
        assertEquals("0.08", a.tvTopUpnumPrice.getText().toString());
        // The close is 1.52 − 0.08 = 1.44, and 0.08 / 1.44 is +5.56%.
        assertEquals("+5.56%", a.tvTopUpradioPrice.getText().toString());
        // 1.52 per second times 3600 seconds is 5472.00 per hour.
        assertEquals("5472.00 元/小时", a.tvNewPrice.getText().toString());
        assertEquals("1.45", a.tvTodayPrice.getText().toString());
        assertEquals("1.52", a.tvHeightPrice.getText().toString());
        assertEquals(9, a.detailChart.getData().getXValCount());
        assertEquals(8, a.barChart.getData().getDataSetByIndex(0).getYVals().size());
        assertEquals(5, a.detailKchart.getData().getDataSetByIndex(0).getYVals().size());
        assertEquals(30, a.detailKbar_num.getData().getXValCount());
        // the asks show the deepest level on top, the best one just above the bids
        assertEquals("1.58", ((OBJECTBean.SellFilverListBean) a.detailsSellList.getAdapter().getItem(0)).getPrice());
        assertEquals("1.53", ((OBJECTBean.SellFilverListBean) a.detailsSellList.getAdapter().getItem(4)).getPrice());
        assertEquals("1.51", ((OBJECTBean.BuyFiverListBean) a.detailsBuyList.getAdapter().getItem(0)).getPrice());
        // three trades padded to eleven rows, scrolled to the last
        assertEquals(11, a.detailsTradeList.getAdapter().getCount());
        assertEquals("1.52", trade(a, 2));
        // The last row is selected, so the list shows the newest trades.
        assertEquals(10, a.detailsTradeList.getSelectedItemPosition());
        assertEquals(4, a.idViewpager.getAdapter().getCount());
        Wait.until(() -> "评论(2)".equals(((RadioButton) a.detailGroup.getChildAt(0)).getText().toString()));
        // a second load (the refresh) keeps the four pages
        click(a.findViewById(R.id.ll_refresh));
        Wait.idle(300);
        // The refresh must replace the four pages, not add another four.
        assertEquals(4, a.idViewpager.getAdapter().getCount());
    }

    @Test
    public void headerColourFollowsThePriceAgainstTheClose() {
        DetailsActivity up = open("100001", "1");
        assertEquals(color(up.tvTopNewPrice, R.color.red_text), up.tvTopNewPrice.getCurrentTextColor());
        // Index 2 is the right-hand drawable, an arrow shown when the price is up.
        assertTrue(up.tvTopNewPrice.getCompoundDrawables()[2] != null);
        DetailsActivity down = open("100002", "1");
        assertEquals(color(down.tvTopNewPrice, R.color.green), down.tvTopNewPrice.getCurrentTextColor());
        assertEquals("-0.84%", down.tvTopUpradioPrice.getText().toString());
        // The open price takes its own colour, apart from the header's.
        assertEquals(color(down.tvTodayPrice, R.color.red_text), down.tvTodayPrice.getCurrentTextColor());
        DetailsActivity flat = open("100006", "1");
        assertEquals(color(flat.tvTopNewPrice, R.color.white), flat.tvTopNewPrice.getCurrentTextColor());
        assertNull(flat.tvTopNewPrice.getCompoundDrawables()[2]);
        assertEquals("0.00%", flat.tvTopUpradioPrice.getText().toString());
        // in subscription the price is not quoted, and there is no live refresh
        DetailsActivity pre = open("100009", "0");
        assertEquals("申购中", pre.tvTopNewPrice.getText().toString());
        // In subscription no live refresh is started.
        assertNull(pre.mRunnable);
    }

    @Test
    public void tabsSwitchChartsListsAndPages() {
        DetailsActivity a = open("100001", "1");
        assertEquals(View.VISIBLE, a.llMinuteline.getVisibility());
        // The second top tab switches the minute chart for the K-line.
        click(a.topGroup.getChildAt(1));
        assertEquals(View.GONE, a.llMinuteline.getVisibility());
        assertEquals(View.VISIBLE, a.llKline.getVisibility());
        // The second list tab switches the trade list for the order book.
        click(a.group.getChildAt(1));
        assertEquals(View.GONE, a.detailsTradeList.getVisibility());
        assertEquals(View.VISIBLE, a.detailsBuyList.getVisibility());
        // Paging moves the radio selection, and tapping a radio moves the page.
        a.idViewpager.setCurrentItem(2);
        assertTrue(((RadioButton) a.detailGroup.getChildAt(2)).isChecked());
        click(a.detailGroup.getChildAt(3));
        assertEquals(3, a.idViewpager.getCurrentItem());
        // the recommendation page lists the other products
        ListView others = ((Fragment) ((MainPagerAdapter) a.idViewpager.getAdapter()).getItem(3)).getView().findViewById(R.id.lv_detail);
        // The page loads from the server, so the list is waited for.
        Wait.until(() -> others.getAdapter().getCount() > 0);
    }

    @Test
    public void optionalStateIsReadOnResumeAddedAndRemoved() throws Exception {
        login("13911110011", "123456");
        // The favourites array is read once; the test relies on the backend changing this same
        // array as the screen adds and removes.
        JsonArray favorites = Backend.start().find("users", "userTel", "13911110011").getAsJsonArray("favorites");
        DetailsActivity a = open("100005", "1");
        // The favourite state is read from the server when the screen resumes; the button text is
        // set after that.
        Wait.until(() -> a.optionalLoaded);
        assertEquals("添加自选", a.clickOption.getText().toString());
        click(a.clickOption);
        Wait.until(() -> favorites.size() == 1);
        assertEquals("100005", favorites.get(0).getAsString());
        assertEquals("删除自选", a.clickOption.getText().toString());
        // a new screen reads the state from the server
        DetailsActivity again = open("100005", "1");
        Wait.until(() -> again.optionalLoaded);
        assertEquals("删除自选", again.clickOption.getText().toString());
        click(again.clickOption);
        Wait.until(() -> favorites.size() == 0);
        assertEquals("添加自选", again.clickOption.getText().toString());
    }

    @Test
    public void buySellBookingAndCommentNeedALoginThenOpenTheirScreens() {
        DetailsActivity a = open("100001", "1");
        click(a.findViewById(R.id.details_buy_tv));
        // As a guest, the buy button opens the login and names this screen in fromPager, so the
        // login can return to it.
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(DetailsActivity.class.getName(), login.getStringExtra("fromPager"));
        login("13800138000", "123456");
        click(a.findViewById(R.id.details_buy_tv));
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        // The bracketed code is cut from the name passed to the buy page; the price is 1.58, the
        // same as the first ask row.
        assertEquals("名字", buy.getStringExtra("name"));
        assertEquals("1.58", buy.getStringExtra("price"));
        assertEquals("+5.56%", buy.getStringExtra("priceRadio"));
        assertEquals("1", buy.getStringExtra("isDetailsActivity"));
        click(a.findViewById(R.id.details_sell_tv));
        Intent sell = shadowOf(a).getNextStartedActivity();
        assertEquals(SellActivity.class.getName(), sell.getComponent().getClassName());
        assertEquals("100001", sell.getStringExtra("code"));
        click(a.findViewById(R.id.details_booking));
        Intent booking = shadowOf(a).getNextStartedActivity();
        assertEquals(WriteOrderActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("1.52", booking.getStringExtra("price"));
        // Row 0 of the menu opens the comment screen, row 1 the share dialog.
        click(more(a).getChildAt(0));
        Intent comment = shadowOf(a).getNextStartedActivity();
        assertEquals(WriteCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("100001", comment.getStringExtra("code"));
    }

    @Test
    public void shareGoesToAPlatformOrIntoAGroupChat() {
        login("13911110011", "123456");
        DetailsActivity a = open("100001", "1");
        click(more(a).getChildAt(1));
        ViewGroup rows = shareRows();
        assertEquals("微信", ((TextView) rows.getChildAt(0)).getText().toString());
        click(rows.getChildAt(0));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        click(more(a).getChildAt(1));
        rows = shareRows();
        // Group chat is the last share row; it opens the group list with the share text and
        // product code.
        TextView group = (TextView) rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("群聊", group.getText().toString());
        click(group);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("一秒钟，帮你找准方向", intent.getStringExtra("share_desc"));
        assertEquals("100001", intent.getStringExtra("share_code"));
    }

    @Test
    public void pullButtonAndLiveRefreshReloadWhileShownOnly() throws IOException {
        JsonArray trades = trades();
        DetailsActivity a = open("100001", "1");
        // The added trade is removed in finally, so other tests see three trades again.
        try {
            trades.add("09:38:00 1.60 10");
            // 65 seconds of looper time let the live refresh load the fourth trade.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
            Wait.until(() -> "1.60".equals(trade(a, 3)));
            trades.set(3, new JsonPrimitive("09:38:00 1.61 10"));
            View view = a.refreshView;
            long t = SystemClock.uptimeMillis();
            // A down, 20 moves of 20 px and an up drag 400 px downward, enough to pull the list to
            // refresh.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            for (int y = 30; y <= 410; y += 20) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 10, y, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 10, 410, 0));
            Wait.until(() -> "1.61".equals(trade(a, 3)));
            trades.set(3, new JsonPrimitive("09:38:00 1.62 10"));
            // The refresh row must reload too.
            click(a.findViewById(R.id.ll_refresh));
            Wait.until(() -> "1.62".equals(trade(a, 3)));
            controller.pause();
            trades.set(3, new JsonPrimitive("09:38:00 1.63 10"));
            // Paused, 130 seconds must pass with no reload, so row 3 keeps 1.62.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
            Wait.idle(300);
            assertEquals("1.62", trade(a, 3));
        } finally {
            trades.remove(3);
        }
    }

    @Test
    public void liveRefreshStartedOnResumeStopsOnPauseAfterTheServerSaysSubscription() {
        DetailsActivity a = open("100009", "1"); // the server's status for 100009 is "0"
        controller.pause();
        // The server's subscription status clears the live refresh the resume started.
        assertNull(a.mRunnable);
    }

    @Test
    public void aTouchedDayFillsAndShowsTheValuePopups() {
        DetailsActivity a = open("100001", "1");
        // The K-line tab must be shown before its charts are tapped.
        click(a.topGroup.getChildAt(1));
        Wait.idle(50);
        // The fifth of 30 slots fills the K-line popup with that day's values.
        tap(a.detailKchart, 4, 30);
        assertEquals(View.VISIBLE, a.popLlOpen.getVisibility());
        assertEquals("2024-06-11", a.popTime.getText().toString());
        assertEquals("1.44", a.tvPopYclose.getText().toString());
        assertEquals("0.03", a.tvPopUplownum.getText().toString());
        assertEquals(color(a.tvPopUplownum, R.color.red_text), a.tvPopUplownum.getCurrentTextColor());
        // The trade count is shown in seconds.
        assertEquals("2900秒", a.tvPopTradenum.getText().toString());
        tap(a.detailKbar_num, 2, 30);
        assertEquals(View.VISIBLE, a.popLlOpen1.getVisibility());
        assertEquals("2024-06-07", a.popTime1.getText().toString());
        assertEquals("-1.45%", a.tvPopUplowradio1.getText().toString());
        assertEquals(color(a.tvPopUplowradio1, R.color.green), a.tvPopUplowradio1.getCurrentTextColor());
        // a padded slot of the short history has no day
        tap(a.detailKbar, 20, 30);
        assertEquals("2024-06-07", a.popTime1.getText().toString());
    }

    @Test
    public void landscapeOpensTheLandscapeDetail() {
        DetailsActivity a = open("100001", "1");
        Configuration land = new Configuration(a.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Rotating to landscape starts the landscape detail with the code and stats.
        controller.configurationChange(land);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(LandSpaceDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("100001", intent.getStringExtra("code"));
        assertEquals("1", intent.getStringExtra("stats"));
        // The portrait screen stays open under the landscape one.
        assertFalse(a.isFinishing());
        // back goes up to the parent, the main screen
        a.onBackPressed();
        // Back finishes the screen.
        assertTrue(a.isFinishing());
    }
}
