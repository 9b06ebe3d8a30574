/*
 * Tests the price tab: three pages of products, the optional page filled by handler message 1
 * after login, and the search screen. It also covers the unit toggle with pull refresh and load
 * more, the sort controls, and the retry after a failed load. open builds MainActivity, selects
 * tab 1 and returns fragment 1 from the pager adapter. page returns a page's root view, and the
 * other helpers read or click inside it. Tests that change Backend's data restore it in finally,
 * so later tests see the original products.
 */
package com.ixlelin.sjs.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.ui.activity.main.BuySerachActivity;
import com.ixlelin.sjs.ui.activity.main.DetailsActivity;
import com.ixlelin.sjs.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The price tab as the main screen shows it: its pages, search, and the typed lists' controls. */
public class PriceFragmentTest extends AppTest {

    static PriceFragment open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.main_rgp)).getChildAt(1)).performClick();
        Wait.idle(200);
        return (PriceFragment) activity.pagerAdapter.getItem(1);
    }

    static View page(PriceFragment price, int i) {
        // This reads the fragment's own page adapter, so the pages must already have views; open
        // idles 200 ms for this.
        return price.priceTabAdapter.getItem(i).getView();
    }

    /** Name and price of each row. */
    static String rows(View page) {
        ListView list = page.findViewById(R.id.content_view);
        StringBuilder s = new StringBuilder();
        // Header rows are skipped, and each row is inflated fresh through the adapter, so rows off
        // the screen count too. Each row appends "name price;", for example "X 1.52;".
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            s.append(text(row, R.id.tv_name)).append(' ').append(text(row, R.id.tv_price)).append(';');
        }
        return s.toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void tap(View page, int id) {
        page.findViewById(id).performClick();
        Wait.idle(200);
    }

    static int arrow(View page, int id) {
        // Returns the resource id that the arrow's background drawable was created from, as
        // Robolectric records it.
        return shadowOf(((ImageView) page.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    static int color(View page, int id) {
        return ((TextView) page.findViewById(id)).getCurrentTextColor();
    }

    static void drag(ListView list, float fromY, float toY) {
        // Down at fromY, one move to the midpoint, one to toY, then up 1000 ms after the down.
        // drag(list, 100, 0) moves the finger up, while drag(list, 0, 300) moves it down.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, toY, 0));
        Wait.idle(300);
    }

    @Test
    public void pagesListTheirProductsAndARowOpensDetails() {
        PriceFragment price = open();
        ViewPager pager = price.getView().findViewById(R.id.id_viewpager);
        assertEquals(1, pager.getCurrentItem());
        // Page 1 is current on opening, and page 2 has the title 龙头.
        assertEquals("龙头", pager.getAdapter().getPageTitle(2));
        assertEquals("李明轩 5472.00;王可欣 8496.00;赵一鸣 3096.00;孙悦 4320.00;周文博 10980.00;陈思远 1800.00;",
                rows(page(price, 1)));
        // With no one logged in, page 0 shows the empty-state text.
        assertEquals("暂无数据", text(page(price, 0), R.id.commonstatusview));
        pager.setCurrentItem(2);
        Wait.idle(300);
        assertEquals("李明轩 5472.00;周文博 10980.00;", rows(page(price, 2)));
        // Moving to page 2 must log "event PriceLeader" under the analytics.agent tag.
        assertTrue(ShadowLog.getLogsForTag("analytics.agent").stream().anyMatch(l -> l.msg.equals("event PriceLeader")));
        ListView list = page(price, 2).findViewById(R.id.content_view);
        // The click position counts header rows, and the expected intent is for the page's second
        // product.
        list.performItemClick(null, 2, 0);
        Intent details = shadowOf(price.getActivity()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("周文博", details.getStringExtra("name"));
        assertEquals("100007", details.getStringExtra("code"));
        assertEquals("1", details.getStringExtra("stats"));
    }

    @Test
    public void optionalPageShowsTheFavouritesOnTheHandlersMessage() {
        PriceFragment price = open();
        login("13800138000", "123456");
        try {
            // The message is sent after login; the fragment must switch to page 0 and fill it with
            // the user's list.
            PriceFragment.handler.sendEmptyMessage(1);
            Wait.until(() -> !rows(page(price, 0)).isEmpty());
            assertEquals(0, ((ViewPager) price.getView().findViewById(R.id.id_viewpager)).getCurrentItem());
            assertEquals("李明轩 1.52;", rows(page(price, 0)));
        } finally {
            logout();
        }
    }

    @Test
    public void searchListsMatchesClearingEmptiesAndBackCloses() {
        PriceFragment price = open();
        price.getView().findViewById(R.id.price_serach).performClick();
        Intent intent = shadowOf(price.getActivity()).getNextStartedActivity();
        assertEquals(BuySerachActivity.class.getName(), intent.getComponent().getClassName());
        BuySerachActivity search = Robolectric.buildActivity(BuySerachActivity.class, intent).setup().get();
        View screen = search.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.buyserach_ed)).setText("李明");
        Wait.until(() -> !rows(screen).isEmpty());
        assertEquals("李明轩 1.52;", rows(screen));
        ((EditText) search.findViewById(R.id.buyserach_ed)).setText("张三丰");
        Wait.until(() -> rows(screen).isEmpty());
        assertEquals("暂无数据", text(screen, R.id.commonstatusview));
        ((EditText) search.findViewById(R.id.buyserach_ed)).setText("10000");
        // split drops the trailing empty piece, so six rows in "a;b;c;d;e;f;" give length 6.
        Wait.until(() -> rows(screen).split(";").length == 6);
        // The clear button must empty the results at once, with no wait needed.
        tap(screen, R.id.clear_image);
        assertEquals("", rows(screen));
        tap(screen, R.id.ll_backimg);
        assertTrue(search.isFinishing());
    }

    @Test
    public void unitTogglePullRefreshAndLoadMore() throws Exception {
        PriceFragment price = open();
        ((ViewPager) price.getView().findViewById(R.id.id_viewpager)).setCurrentItem(2);
        View leaders = page(price, 2);
        // ll_nowprice switches the unit label to 元/秒 and colours tv_1 blue, and the rows then show
        // per-second prices.
        tap(leaders, R.id.ll_nowprice);
        assertEquals("元/秒", text(leaders, R.id.tv_2));
        assertEquals(price.getResources().getColor(R.color.blue), color(leaders, R.id.tv_1));
        assertEquals("李明轩 1.52;周文博 3.05;", rows(leaders));
        // An extra product of type 3 is appended to the backend's list and removed in finally, so
        // the other tests keep the original products.
        JsonObject added = new JsonParser().parse("{investorsName:'吴新',investorsCode:'190001',type:'3',"
                + "investorsStatus:'1',nowPrice:0.9,closePrice:0.9}").getAsJsonObject();
        try {
            Backend.start().list("products").add(added);
            ListView list = leaders.findViewById(R.id.content_view);
            // An upward drag must only toast the end and leave the two rows as they were.
            drag(list, 100, 0);
            assertEquals("到底啦~", ShadowToast.getTextOfLatestToast());
            assertEquals("李明轩 1.52;周文博 3.05;", rows(leaders));
            // A downward drag refreshes, and the product added to the backend appears as the third
            // row.
            drag(list, 0, 300);
            assertEquals("李明轩 1.52;周文博 3.05;吴新 0.90;", rows(leaders));
        } finally {
            Backend.start().list("products").remove(added);
        }
    }

    static String names(View page) {
        // Strips " price" from each row, so "X 1.52;Y 3.05;" becomes "X;Y;".
        return rows(page).replaceAll(" [0-9.]+", "");
    }

    @Test
    public void sortControlsCycleTheirOrderArrowsAndColours() {
        View all = page(open(), 1);
        int blue = all.getResources().getColor(R.color.blue), base = all.getResources().getColor(R.color.base_text);
        String unsorted = "李明轩;王可欣;赵一鸣;孙悦;周文博;陈思远;";
        // Each control cycles through three states. The first tap sorts one way and shows
        // price_up, the second reverses the order and shows price_down, and the third restores the
        // load order with price_moren and the base colour.
        tap(all, R.id.ll_ratio);
        assertEquals("周文博;王可欣;孙悦;陈思远;李明轩;赵一鸣;", names(all));
        assertEquals(R.mipmap.price_up, arrow(all, R.id.situation_iv));
        assertEquals(blue, color(all, R.id.tv_3));
        tap(all, R.id.ll_ratio);
        assertEquals("赵一鸣;李明轩;孙悦;陈思远;王可欣;周文博;", names(all));
        assertEquals(R.mipmap.price_down, arrow(all, R.id.situation_iv));
        tap(all, R.id.ll_ratio);
        assertEquals(unsorted, names(all));
        assertEquals(R.mipmap.price_moren, arrow(all, R.id.situation_iv));
        assertEquals(base, color(all, R.id.tv_3));
        tap(all, R.id.ll_nowprice_sort);
        assertEquals("陈思远;赵一鸣;孙悦;李明轩;王可欣;周文博;", names(all));
        assertEquals(R.mipmap.price_up, arrow(all, R.id.nowprice_iv));
        tap(all, R.id.ll_nowprice_sort);
        assertEquals("周文博;王可欣;李明轩;孙悦;赵一鸣;陈思远;", names(all));
        assertEquals(R.mipmap.price_down, arrow(all, R.id.nowprice_iv));
        tap(all, R.id.ll_nowprice_sort);
        assertEquals(unsorted, names(all));
        assertEquals(R.mipmap.price_moren, arrow(all, R.id.nowprice_iv));
    }

    @Test
    public void aFailedLoadOffersARetryWithTheLastSort() throws Exception {
        // Removing products from the backend makes the first load fail, and finally puts them back
        // before the retry.
        JsonElement products = Backend.start().data.remove("products");
        View all;
        try {
            all = page(open(), 1);
            Wait.until(() -> "加载失败，点击重试".equals(text(all, R.id.commonstatusview)));
            assertEquals("网络拥堵,请稍后重试", ShadowToast.getTextOfLatestToast());
            // A sort chosen while the page shows the error must be kept and applied to the retried
            // load.
            tap(all, R.id.ll_ratio);
        } finally {
            Backend.start().data.add("products", products);
        }
        // Tapping the status view retries the load, and the view must end up GONE.
        tap(all, R.id.commonstatusview);
        Wait.until(() -> !rows(all).isEmpty());
        assertEquals("周文博;王可欣;孙悦;陈思远;李明轩;赵一鸣;", names(all));
        assertEquals(View.GONE, all.findViewById(R.id.commonstatusview).getVisibility());
    }
}
