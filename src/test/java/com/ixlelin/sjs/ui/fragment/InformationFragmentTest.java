/*
 * Exercises the home tab of the main screen: its loaded sections, paging the news list by drags,
 * banner pages, the presale remind button, notices, the ad pop-up, ranking lists, cards, the
 * hot-list pager and the first-run guide dialogs. Every test starts with home, which builds
 * MainActivity, waits for list rows and a queued activity start, and keeps that start as the ad
 * intent. Later next() and getNextStartedActivity calls therefore see only starts caused by the
 * test's own clicks. The helpers reach into the fragment's fields directly and pump the main
 * looper with later instead of waiting in real time.
 */
package com.ixlelin.sjs.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.ui.fragment.information.AdDialogActivity;
import com.ixlelin.sjs.ui.fragment.information.NoticeScrollActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class InformationFragmentTest extends AppTest {

    private MainActivity activity;
    private Intent ad;

    /** Launches the main screen on a fresh install and waits for the home tab and the ad pop-up. */
    private InformationFragment home() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InformationFragment f = (InformationFragment) activity.pagerAdapter.getItem(0);
        // peekNextStartedActivity does not consume the queued start, so the wait leaves the ad
        // intent in place for the line below to take.
        Wait.until(() -> f.infoList.getCount() > 0 && shadowOf(activity).peekNextStartedActivity() != null);
        // Idling for zero ms runs the tasks already due on the main looper, without moving its
        // clock.
        later(0);
        ad = shadowOf(activity).getNextStartedActivity();
        return f;
    }

    /**
     * Moves the main looper's clock forward by millis and runs every posted task that falls due,
     * so delayed UI work happens without real waiting.
     */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Consumes the next started intent, so two calls in a row never return the same start; it
     * returns null if the click started nothing.
     */
    private Intent next(View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A finger drag on the home list by dy from its top (dy > 0) or its bottom, then let go. */
    private static void pull(InformationFragment f, float dy) {
        // ScrollView.scrollTo clamps to the content, so 100000 lands at the bottom for a pull-up,
        // while 0 puts the list at its top for a pull-down.
        f.mainScrollview.scrollTo(0, dy > 0 ? 0 : 100000);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The moves go halfway and then all the way: dy = 400 gives 300, 500, 700, 700, and dy =
        // -400 gives 300, 100, -100, -100.
        float[] ys = {300, 300 + dy / 2, 300 + dy, 300 + dy};
        for (int i = 0; i < 4; i++) {
            f.mainView.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 100, ys[i], 0));
        }
        // Child 1 of mainView is read for a pull-down and child 2 for a pull-up, and the drag
        // counts as finished once that view's text ends with 成功.
        TextView bar = (TextView) f.mainView.getChildAt(dy > 0 ? 1 : 2);
        Wait.until(() -> bar.getText().toString().endsWith("成功"));
        // Another 600 ms lets delayed work after the success run out before the next drag or
        // assertion.
        later(600);
    }

    private static int rows(InformationFragment f) {
        return f.infoList.getAdapter().getCount();
    }

    /** Taps the banner's page. */
    private static void clickBanner(InformationFragment f, int page) {
        // The banner's first child is its ViewPager, and the page is set without smooth scrolling
        // so that no animation has to run.
        ViewPager pager = (ViewPager) f.banner.getChildAt(0);
        pager.setCurrentItem(page, false);
        later(0);
        // The pager keeps neighbouring pages as children too, so only the child whose left edge
        // equals the pager's scroll offset, the page on screen, is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
    }

    private static AlertDialog dialog(String message) {
        // Looks through every dialog shown so far for one still showing whose AlertDialog message
        // matches exactly; a dismissed dialog does not count, and null means there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && message.equals(shadowOf((AlertDialog) d).getMessage().toString())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void homeLoadsItsSectionsAndPagesItsListByPulls() {
        InformationFragment f = home();
        assertEquals("秒啊 · 名人时间交易", f.headLabel.getText().toString());
        assertEquals("陈思远", f.preName.getText().toString());
        assertEquals(2, f.buyTimeContainer.getChildCount());
        assertEquals(2, f.potentialContainer.getChildCount());
        assertEquals(2, f.bookingContainer.getChildCount());
        assertEquals("NO.1  刘**  收益 860.50元", f.earningsTitle1.getText().toString());
        // Five rows on the first load become seven after one pull-up, a second pull-up only toasts
        // the end and keeps seven, and a pull-down goes back to five.
        assertEquals(5, rows(f));
        pull(f, -400);
        assertEquals(7, rows(f));
        pull(f, -400);
        assertEquals("到底啦~", ShadowToast.getTextOfLatestToast());
        assertEquals(7, rows(f));
        pull(f, 400);
        assertEquals(5, rows(f));
        pull(f, -400);
        assertEquals(7, rows(f));
        // Message 2 on the static handler must bring the list back to its first five rows, after
        // which a pull-up again reaches seven.
        InformationFragment.handler.sendEmptyMessage(2);
        Wait.until(() -> rows(f) == 5);
        pull(f, -400);
        assertEquals(7, rows(f));
    }

    @Test
    public void guestBannerPlaysTheIntroAndOpensDetailsWebAndVideo() {
        InformationFragment f = home();
        // For a guest, page 0 plays the intro video in place of the banner and closeVideo restores
        // the banner. Page 1 opens the web screen with an empty userid, page 2 opens product
        // details, and page 3 plays the video again.
        clickBanner(f, 0);
        assertEquals(View.VISIBLE, f.videoView.getVisibility());
        assertEquals(View.GONE, f.banner.getVisibility());
        f.closeVideo.performClick();
        assertEquals(View.GONE, f.videoView.getVisibility());
        assertEquals(View.VISIBLE, f.banner.getVisibility());
        clickBanner(f, 1);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://m.appsite.example/activity/newcomer?userid=", web.getStringExtra("roadlineThemeUrl"));
        assertEquals(1, web.getIntExtra("isBack", 0));
        assertEquals(View.GONE, f.videoPlay.getVisibility());
        clickBanner(f, 2);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("100001", details.getStringExtra("code"));
        assertEquals("1", details.getStringExtra("stats"));
        clickBanner(f, 3);
        assertEquals(View.VISIBLE, f.videoView.getVisibility());
    }

    @Test
    public void aLoggedInUserGetsNoIntroPage() {
        // Login changes app-wide state, so logout runs in finally even when an assertion fails.
        login("13800138000", "123456");
        try {
            InformationFragment f = home();
            // A logged-in user gets three banner pages, while the guest's run to index 3, so here
            // page 0 is already the gift web page.
            assertEquals(3, ((ViewPager) f.banner.getChildAt(0)).getAdapter().getCount());
            clickBanner(f, 0);
            assertEquals("新人专享礼包", shadowOf(activity).getNextStartedActivity().getStringExtra("roadlineThemeTitle"));
        } finally {
            logout();
        }
    }

    @Test
    public void remindTogglesOnTheServerAndTheEndedPresaleBuysOnTheTradeTab() {
        login("13800138000", "123456");
        try {
            InformationFragment f = home();
            f.prestatus.performClick();
            Wait.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
            // Only the object's identity is kept: once mDatas holds a different object, the reload
            // started by message 2 has finished, whatever its content.
            Object shown = f.mDatas;
            InformationFragment.handler.sendEmptyMessage(2);
            Wait.until(() -> f.mDatas != shown);
            assertEquals("取消提醒", f.prestatus.getText().toString());
            f.prestatus.performClick();
            Wait.until(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("抢购提醒", f.prestatus.getText().toString());
            // Tasks posted on the main looper within the next 91 minutes run here, after which the
            // button must read 立即抢购.
            later(Duration.ofMinutes(91).toMillis());
            assertEquals("立即抢购", f.prestatus.getText().toString());
            f.prestatus.performClick();
            // Once the presale has ended, the button switches the main pager to index 2 and fills
            // the trade tab's buy_name with the name and the code in brackets.
            assertEquals(2, ((ViewPager) activity.findViewById(R.id.main_viewpager)).getCurrentItem());
            assertEquals("陈思远 (100009)", ((TextView) activity.findViewById(R.id.buy_name)).getText().toString());
        } finally {
            logout();
        }
    }

    @Test
    public void guestsRemindingGoToLogin() {
        InformationFragment f = home();
        // A guest's remind tap starts login with fromPager set to MainActivity, and the button
        // text stays the same.
        Intent login = next(f.prestatus);
        assertEquals(MainActivity.class.getName(), login.getStringExtra("fromPager"));
        assertEquals("抢购提醒", f.prestatus.getText().toString());
    }

    @Test
    public void noticesRunInTheMarqueeAndOpenTheNoticeScreen() {
        InformationFragment f = home();
        assertEquals(View.VISIBLE, f.main_notice_linear.getVisibility());
        // Child 1 of the marquee shows the notice with its text cut short, and clicking it passes
        // position "1" as a string to the notice screen.
        assertEquals("陈思远新人预售将于今日开启，设置提醒第一... -06-12", ((TextView) f.marqueeView.getChildAt(1)).getText().toString());
        Intent notice = next(f.marqueeView.getChildAt(1));
        assertEquals("1", notice.getStringExtra("position"));
        NoticeScrollActivity screen = Robolectric.buildActivity(NoticeScrollActivity.class, notice).setup().get();
        assertEquals(3, ((ListView) screen.findViewById(R.id.notice_list)).getCount());
    }

    @Test
    public void theAdPopsUpOncePerUrlAndOpensItsPage() {
        home();
        assertEquals(AdDialogActivity.class.getName(), ad.getComponent().getClassName());
        // The pop-up is built from the exact intent home captured; tapping its image must open the
        // web page and finish the pop-up.
        AdDialogActivity popup = Robolectric.buildActivity(AdDialogActivity.class, ad).setup().get();
        popup.findViewById(R.id.ad_image).performClick();
        assertEquals("http://m.appsite.example/activity/summer", shadowOf(popup).getNextStartedActivity().getStringExtra("roadlineThemeUrl"));
        assertTrue(popup.isFinishing());
        // A second MainActivity in the same test must start nothing within 500 ms, so the ad for
        // the same URL pops up only once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.idle(500);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void rankingsSwitchToTheMonthAndARowOpensItsProduct() {
        InformationFragment f = home();
        ((RadioButton) f.shouyiGroup.getChildAt(1)).performClick();
        // After radio 1 switches the rankings to the month, a row of list 1 opens product details
        // by code; after switching back, a row of list 2 carries a name.
        assertEquals("NO.1  周**  本月收益 336.00元", f.earningsTitle1.getText().toString());
        f.earningsList1.performItemClick(f.earningsList1.getChildAt(0), 0, 0);
        assertEquals("100006", shadowOf(activity).getNextStartedActivity().getStringExtra("code"));
        ((RadioButton) f.shouyiGroup.getChildAt(0)).performClick();
        f.earningsList2.performItemClick(f.earningsList2.getChildAt(0), 0, 0);
        assertEquals("赵一鸣", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void cardsOpenTheirScreensWithTheirExtras() {
        InformationFragment f = home();
        assertEquals("独立音乐人，十年巡演经验", next(f.preInfo).getStringExtra("aWord"));
        ViewGroup goods = (ViewGroup) f.buyTimeContainer.getChildAt(1);
        assertEquals("g2", next(goods.findViewById(R.id.card_image)).getStringExtra("goodsId"));
        assertEquals("300", next(goods.findViewById(R.id.card_buy)).getStringExtra("time"));
        ViewGroup potential = (ViewGroup) f.potentialContainer.getChildAt(1);
        assertEquals(1, next(potential.findViewById(R.id.card_image)).getIntExtra("pos", -1));
        assertEquals("1.20", next(potential.findViewById(R.id.card_buy)).getStringExtra("price"));
        assertEquals("c2", next(f.bookingContainer.getChildAt(1)).getStringExtra("caseId"));
        assertEquals("http://m.appsite.example/activity/gift", next(f.giftImage).getStringExtra("roadlineThemeUrl"));
    }

    @Test
    public void hotRadiosAndSwipesStayInStep() {
        InformationFragment f = home();
        RadioGroup radios = f.preGroup;
        ((RadioButton) radios.getChildAt(1)).performClick();
        // Radio to pager: checking radio 1 moves idViewpager to page 1, whose hot_list fills
        // asynchronously. Pager to radio: setCurrentItem(2) must check radio 2.
        assertEquals(1, f.idViewpager.getCurrentItem());
        ListView change = f.pagerAdapter.getItem(1).getView().findViewById(R.id.hot_list);
        Wait.until(() -> change.getCount() > 0);
        assertEquals("1. 赵一鸣", ((TextView) change.getAdapter().getView(0, null, change).findViewById(R.id.row_title)).getText().toString());
        f.idViewpager.setCurrentItem(2);
        assertTrue(((RadioButton) radios.getChildAt(2)).isChecked());
    }

    @Test
    public void guidesChainToTheIntroVideoOnceAndTheHandlerShowsTheBadge() {
        InformationFragment f = home();
        // The three guides appear one after another: confirming each and idling 200 ms lets the
        // next one show, and the last one leads into the intro video.
        for (String guide : new String[]{"点击“更多”查看全部内容，下拉可以刷新首页", "新人预售：设置抢购提醒，开抢时不错过",
                "看看买来的时间能做什么，点击购买即可下单"}) {
            dialog(guide).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            later(200);
        }
        assertEquals(View.VISIBLE, f.videoView.getVisibility());
        assertEquals(View.GONE, f.banner.getVisibility());
        // Message 1 on the static handler must set notifyImage's background to the red notify
        // mipmap.
        InformationFragment.handler.sendEmptyMessage(1);
        later(0);
        assertEquals(R.mipmap.main_notify_red, shadowOf(f.notifyImage.getBackground()).getCreatedFromResId());
        // A fresh MainActivity, built after the guides were confirmed, must show no first guide
        // once its home tab has loaded.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        InformationFragment g = (InformationFragment) again.pagerAdapter.getItem(0);
        Wait.until(() -> g.preName.length() > 0);
        later(0);
        assertNull(dialog("点击“更多”查看全部内容，下拉可以刷新首页"));
    }
}
