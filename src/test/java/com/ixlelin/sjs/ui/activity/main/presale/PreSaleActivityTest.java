/*
 * Exercises the presale screen: its loaded figures, banner or video, a countdown that ends, the
 * share dialog and guest redirects to login. open(), clickRow() and clickShareRow() are
 * package-visible helpers that PreOrderPayActivityTest also uses. open() waits until the list
 * adapter exists and treats that as the data having loaded. Time moves forward by setting
 * SystemClock and idling the main looper, so scheduled countdown ticks run.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import static com.ixlelin.sjs.Wait.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class PreSaleActivityTest extends AppTest {

    /** The presale screen as the home tab's "more" opens it, its data loaded. */
    static PreSaleActivity open(String code, String name) {
        PreSaleActivity activity = Robolectric.buildActivity(PreSaleActivity.class,
                new Intent().putExtra("code", code).putExtra("name", name)).setup().get();
        // Until the adapter is set, clickRow's getAdapter() would return null and the click would
        // throw.
        Wait.until(() -> activity.presaleList.getAdapter() != null);
        return activity;
    }

    static void clickRow(ListView list, int position) {
        // getView with a null convertView builds a fresh row to pass as the clicked view, and the
        // position doubles as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Clicks a row of the one-key share dialog showing: the platforms, then the custom logos. */
    static void clickShareRow(int index) {
        ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(index).performClick();
    }

    @Test
    public void showsThePresaleCountsDownAndShares() {
        PreSaleActivity activity = open("100009", "陈思远");
        assertEquals("陈思远", activity.tvTitle.getText().toString());
        assertEquals("0.50元/秒", activity.price.getText().toString());
        assertEquals("已售:  1200秒", activity.yishou.getText().toString());
        assertEquals("预售:  6000秒", activity.total.getText().toString());
        assertEquals(3, activity.presaleList.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
        assertEquals(View.GONE, activity.videoView.getVisibility());
        // The countdown reads hh:mm:ss with 00 or 01 hours, so less than two hours remain; moving
        // 91 minutes ahead ends it.
        assertTrue(activity.timeView.getText().toString().matches("0[01]:\\d\\d:\\d\\d"));

        click(activity.findViewById(R.id.ll_share));
        clickShareRow(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // Sets wall time 91 minutes past uptime, then idles the main looper so the next countdown
        // tick finds the presale over.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + Duration.ofMinutes(91).toMillis());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("预售已结束，赶快去\n抢购正式发行时间吧～", activity.timeTxt.getText().toString());
        assertEquals(View.GONE, activity.timeView.getVisibility());
    }

    @Test
    public void theCountdownStopsWithItsScreen() {
        // There is no assertion here: the test passes if running time past the end after destroy
        // throws nothing, which needs the countdown to stop with the screen.
        ActivityController<PreSaleActivity> controller = Robolectric.buildActivity(PreSaleActivity.class,
                new Intent().putExtra("code", "100009").putExtra("name", "陈思远")).setup();
        Wait.until(() -> controller.get().presaleList.getAdapter() != null);
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + Duration.ofMinutes(91).toMillis());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPresaleWithAVideoAndNoEndShowsTheVideoWithoutCountdown() {
        PreSaleActivity activity = open("100010", "林晓");
        assertEquals(View.VISIBLE, activity.videoView.getVisibility());
        assertEquals(View.GONE, activity.banner.getVisibility());
        assertEquals(View.GONE, activity.timeView.getVisibility());
        // Code 100010 has two rows, while 100009 has three.
        assertEquals(2, activity.presaleList.getAdapter().getCount());
    }

    @Test
    public void aGuestIsSentToLoginFromARowTheGroupShareAndTheReminder() {
        PreSaleActivity activity = open("100009", "陈思远");
        // A row, share row 4 and the reminder each send a guest to login. The loop reads the three
        // started intents in order, and each carries this screen's class as fromPager so login can
        // return here.
        clickRow(activity.presaleList, 0);
        click(activity.findViewById(R.id.ll_share));
        clickShareRow(4);
        click(activity.findViewById(R.id.tv_remind));
        for (int i = 0; i < 3; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(PreSaleActivity.class.getName(), next.getStringExtra("fromPager"));
        }
    }
}
