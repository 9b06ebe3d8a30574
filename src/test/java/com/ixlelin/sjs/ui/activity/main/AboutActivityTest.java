/*
 * Opens the about screen through the mine tab and settings, taps each contact row and checks that
 * its text reaches the clipboard, then that the back row finishes the screen. The tap and mineTab
 * helpers of LoginScreensTest do the navigation.
 */
package com.ixlelin.sjs.ui.activity.main;

import static com.ixlelin.sjs.ui.activity.login.LoginScreensTest.mineTab;
import static com.ixlelin.sjs.ui.activity.login.LoginScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AboutActivityTest extends AppTest {

    @Test
    public void eachContactIsCopiedToTheClipboard() {
        AboutActivity activity = tap(tap(mineTab().get(), R.id.mine_setting), R.id.setting_about);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The two arrays are paired by index: each view's tap must put the string at the same
        // position on the clipboard.
        int[] ids = {R.id.wechat, R.id.qq, R.id.youxian};
        String[] copied = {"example_wechat", "123456789", "support@app.example"};
        for (int i = 0; i < ids.length; i++) {
            Wait.click(activity.findViewById(ids[i]));
            assertEquals(copied[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
        // Only the latest toast is checked, the one from the last contact.
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ll_backimg).performClick();
        assertTrue(activity.isFinishing());
    }
}
