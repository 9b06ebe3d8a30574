/*
 * Drives the shop tab of the main screen through its paging grid. A first load shows ten goods, a
 * pull-up appends a page of two, a second pull-up only toasts the end, a pull-down resets the grid
 * to ten, and tapping an item starts the goods detail screen. openShop must run first, because it
 * sets activity, shop and grid, which pull and the assertions read. online ends Offline after
 * every test, so the failed-load test cannot leave the network down for the next one.
 */
package com.ixlelin.sjs.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.Offline;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.ui.activity.main.revisionMain.PreDetailActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChatFragmentTest extends AppTest {
    private MainActivity activity;
    private ChatFragment shop;
    private GridView grid;

    @After
    public void online() {
        Offline.end();
    }

    /** Opens the shop tab as MainActivity shows it. */
    private void openShop() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling 100 ms and then clicking the fourth radio button of main_rgp selects the shop
        // tab.
        Wait.idle(100);
        ((RadioGroup) activity.findViewById(R.id.main_rgp)).getChildAt(3).performClick();
        // The fragment is found by type among the attached fragments rather than by position, and
        // if more than one ChatFragment is attached, the last one wins.
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            shop = f instanceof ChatFragment ? (ChatFragment) f : shop;
        }
        grid = shop.contentView;
    }

    /** Scrolls the grid to the row, pulls it down (dy > 0, refresh) or up (load more) and lets go. */
    private void pull(int row, float dy) {
        // Selecting the row first puts the grid at the edge the drag is meant to pull from: row 0
        // for a refresh, the last loaded row for load-more.
        grid.setSelection(row);
        Wait.idle(50);
        // Advancing the main looper 600 ms lets the selection and any posted scroll work settle
        // before the touch stream starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Y positions are, in order, the down, a move a tenth of the way, the full move and the
        // release; with dy = -400 they are 300, 260, -100, -100.
        float[] ys = {300, 300 + dy / 10, 300 + dy, 300 + dy};
        for (int i = 0; i < 4; i++) {
            // Event times run from 0 to 3 ms and x stays at 100, and the events go to
            // shop.mainView rather than to the grid itself.
            shop.mainView.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 100, ys[i], 0));
        }
    }

    @Test
    public void shopGridPagesRefreshesAndOpensTheGoodsDetail() {
        openShop();
        // Ten rows after the first load and twelve after one pull-up mean the second page holds
        // two goods, so index 11 is the last of them.
        Wait.until(() -> grid.getCount() == 10);
        pull(9, -400);
        Wait.until(() -> grid.getCount() == 12);
        assertEquals("线上小型演唱", ((TextView) grid.getAdapter().getView(11, null, grid).findViewById(R.id.title)).getText().toString());
        pull(11, -400);
        Wait.until(() -> "到底啦~".equals(ShadowToast.getTextOfLatestToast()));
        pull(0, 400);
        Wait.until(() -> grid.getCount() == 10);
        Wait.idle(50);
        // Position 2 is the third item, and the started intent must carry its goods id g3 to the
        // detail screen.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("g3", intent.getStringExtra("goodsId"));
        PreDetailActivity detail = Robolectric.buildActivity(PreDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.goods_title);
        Wait.until(() -> "职场简历精修".equals(title.getText().toString()));
        assertEquals("600秒", ((TextView) detail.findViewById(R.id.goods_seconds)).getText().toString());
        // the same person's other goods, g1 and g11
        assertEquals(2, ((ListView) detail.findViewById(R.id.more_list)).getAdapter().getCount());
    }

    @Test
    public void aFailedLoadSaysSoAndAPullLoadsAgain() {
        Offline.start();
        openShop();
        // With Offline started, the first load must fail and show the congestion toast; after
        // Offline ends, a pull-down must load the full ten rows.
        Wait.until(() -> "网络拥堵,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        Offline.end();
        pull(0, 400);
        Wait.until(() -> grid.getCount() == 10);
    }
}
