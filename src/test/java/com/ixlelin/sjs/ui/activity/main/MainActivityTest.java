/*
 * Drives the main screen under Robolectric against the test backend: tab switching, the update
 * dialog from the version check and its storage-permission download, intent extras that choose the
 * tab, an offline push that logs out, and the double-back exit. Tests share app state through
 * PrefsUtils and the AppTest login helpers. launch() clears the preference the version check sets,
 * then waits until it reads "1" before dialogs are inspected. updates() picks update dialogs out
 * of every dialog shown so far by their title, so dialogs from earlier launches in the same test
 * are counted too.
 */
package com.ixlelin.sjs.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.utils.PrefsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

public class MainActivityTest extends AppTest {

    /**
     * Permission list handed back with each simulated grant or denial of the storage request.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void showsTheFiveTabsAndATabClickSwitchesThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives work posted during setup time to run before the tabs and pager are checked.
        Wait.idle(100);
        RadioGroup tabs = activity.findViewById(R.id.main_rgp);
        ViewPager pager = activity.findViewById(R.id.main_viewpager);
        // Tabs and pages correspond one to one: clicking radio child n moves the pager to item n,
        // as the checks for 3 and 1 below show.
        assertEquals(5, tabs.getChildCount());
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        ((RadioButton) tabs.getChildAt(3)).performClick();
        assertEquals(3, pager.getCurrentItem());
        ((RadioButton) tabs.getChildAt(1)).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    /** The update dialogs shown so far, newest last. */
    private static AlertDialog[] updates() {
        // Matches on the update title across all recorded dialogs, so a second launch that adds no
        // dialog leaves the count unchanged.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> "秒啊有更新啦".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
                .toArray(AlertDialog[]::new);
    }

    /** Launches the main screen and waits for the version check's answer. */
    private static MainActivity launch() {
        // Clearing the flag first means the wait below ends only when this launch's version check
        // sets it again, not on a value left by an earlier launch or test.
        PrefsUtils.INSTANCE.put("payChannelState", "");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> "1".equals(PrefsUtils.INSTANCE.get("payChannelState", "")));
        return activity;
    }

    private static void clientVersion(String version) {
        Context app = RuntimeEnvironment.getApplication();
        // Rewrites the versionName the app reads from its own package info, which puts the client
        // below the minimum or at the newest version the backend reports.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = version;
    }

    @Test
    public void aNewerVersionIsOfferedOnceAndDownloadsWhenStorageIsGranted() throws Exception {
        MainActivity activity = launch();
        assertEquals(1, updates().length);
        AlertDialog offer = updates()[0];
        // The offer names the backend's newest version, 1.1.0.
        assertTrue(shadowOf(offer).getMessage().toString().contains("1.1.0"));
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs queued work so the click's permission request is recorded before its request code
        // is read.
        Wait.idle(0);
        // Request code 0 belongs to the optional update's storage request; the forced update below
        // uses 1.
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Granting storage enqueues a DownloadManager request whose URI is the backend base URL
        // plus the APK path for 1.1.0.
        assertEquals(Backend.start().url() + "downloads/sjs-1.1.0.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // A second launch must not offer again: the count stays 1.
        launch();
        assertEquals(1, updates().length);
    }

    @Test
    public void belowTheMinimumTheUpdateIsForcedAndAtTheNewestNoneIsShown() {
        clientVersion("0.8.0");
        MainActivity activity = launch();
        AlertDialog forced = updates()[0];
        // A forced update cannot be dismissed, so its dialog is not cancelable.
        assertFalse(shadowOf(forced).isCancelable());
        forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Denying storage starts no download and shows the permission toast instead.
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启相关权限", ShadowToast.getTextOfLatestToast());
        // At the newest version a launch adds no update dialog, so the forced one stays the only
        // one, and isClick is still unset or "0".
        clientVersion("1.1.0");
        launch();
        assertEquals(1, updates().length);
        assertEquals("0", PrefsUtils.INSTANCE.get("isClick", "0"));
    }

    @Test
    public void extrasPickTheTabOnceAndOfflineLogsOut() {
        // Logged in so the offline push has a session to end.
        login("13800138000", "123456");
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    new Intent().putExtra("isWebToShop", "1")).setup();
            ViewPager pager = main.get().findViewById(R.id.main_viewpager);
            // Each extra picks one tab: isWebToShop gives 3, isWebToPrice 1, isPreSale 2.
            assertEquals(3, pager.getCurrentItem());
            main.pause().newIntent(new Intent().putExtra("isWebToPrice", "1")).resume();
            assertEquals(1, pager.getCurrentItem());
            main.pause().newIntent(new Intent().putExtra("isPreSale", "1")).resume();
            assertEquals(2, pager.getCurrentItem());
            // A resume with no new intent keeps tab 2, so an extra chooses the tab only once.
            main.pause().resume();
            assertEquals(2, pager.getCurrentItem());
            // API calls wait on a test scheduler, so no answer can come before the check: the
            // login (password saved) is gone as the logout is sent, and no tab's request in that
            // resume, answered "3", can start an auto-login.
            TestScheduler io = new TestScheduler();
            // Every IO scheduler becomes the test scheduler until RxJavaHooks.reset() in the
            // finally block.
            RxJavaHooks.setOnIOScheduler(scheduler -> io);
            main.pause().newIntent(new Intent().putExtra("jpush", "1").putExtra("isOffline", "true")).resume();
            // The offline push returns to tab 0 and logs out at once, before any queued call can
            // run.
            assertEquals(0, pager.getCurrentItem());
            assertFalse(MyApplication.getInstance().isLogin());
            // Three rounds of triggering queued IO work and draining the main looper also let
            // calls queued by earlier answers run, and still no auto-login follows.
            for (int i = 0; i < 3; i++) {
                io.triggerActions();
                Wait.idle(0);
            }
            assertFalse(MyApplication.getInstance().isLogin());
            // A presale call made now answers "3", showing that the server keeps no session.
            assertEquals("3", ApiService.api.presellNotify("1", "1").toBlocking().first().getSTATUS());
        } finally {
            // Restores the real schedulers and logs out even after a failed assertion, so later
            // tests start from a clean state.
            RxJavaHooks.reset();
            logout();
        }
    }

    @Test
    public void backOnceWarnsAndTwiceExits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        // The first back press only shows the toast and leaves the activity running; the second
        // one finishes it.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }
}
