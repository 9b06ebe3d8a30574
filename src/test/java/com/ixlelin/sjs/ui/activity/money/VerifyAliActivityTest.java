/*
 * Checks the pay-password screen that guards withdrawal, using the LoginScreensTest helpers to
 * open screens, type, tap and read which activity started. verify() opens a fresh screen, types a
 * password, confirms and waits until some activity starts, so it serves both the withdrawal path
 * and the login redirect. Tests that log in also log out at their end.
 */
package com.ixlelin.sjs.ui.activity.money;

import static com.ixlelin.sjs.ui.activity.login.LoginScreensTest.clickFor;
import static com.ixlelin.sjs.ui.activity.login.LoginScreensTest.mineTab;
import static com.ixlelin.sjs.ui.activity.login.LoginScreensTest.open;
import static com.ixlelin.sjs.ui.activity.login.LoginScreensTest.started;
import static com.ixlelin.sjs.ui.activity.login.LoginScreensTest.tap;
import static com.ixlelin.sjs.ui.activity.login.LoginScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;

import org.junit.Test;

public class VerifyAliActivityTest extends AppTest {

    /** Verifies the pay password on a new screen and waits for the screen it opens. */
    private static VerifyAliActivity verify(String password) {
        VerifyAliActivity screen = open(VerifyAliActivity.class, new Intent());
        type(screen, R.id.et_password, password);
        screen.findViewById(R.id.btn_confirm).performClick();
        // peekNextStartedActivity leaves the intent queued, so callers can still read it with
        // getNextStartedActivity.
        Wait.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return screen;
    }

    @Test
    public void verifiedPayPasswordOpensTheWithdrawal() {
        login("13800138000", "123456");
        // Reaches the screen as a user would: the mine tab, then the manager entry, then withdraw.
        VerifyAliActivity screen = tap(tap(mineTab().get(), R.id.mine_manager), R.id.money_withdraw);
        type(screen, R.id.et_password, "654321");
        // A wrong password shows the error toast and keeps the screen open.
        clickFor(screen, R.id.btn_confirm, "支付密码错误");
        assertFalse(screen.isFinishing());
        type(screen, R.id.et_password, "123456");
        // The correct password finishes the screen and opens WithDrawActivity.
        clickFor(screen, R.id.btn_confirm, "修改成功");
        assertTrue(screen.isFinishing());
        assertEquals(WithDrawActivity.class.getName(), started(screen));
        logout();
    }

    @Test
    public void goneSessionLogsInAgainWithTheKeptPasswordAndRepeatsTheCall() {
        login("13800138000", "123456");
        ApiService.api.logout().toBlocking().first(); // the server forgets the session; the app keeps its login
        // The verify call finds no session on the server, logs in again with the kept password and
        // repeats, so withdrawal still opens.
        assertEquals(WithDrawActivity.class.getName(), started(verify("123456")));
        logout();
    }

    @Test
    public void loggedOutUserIsSentToLoginAndBackHere() {
        // Without a login, confirming sends the user to LoginActivity with this screen as
        // fromPager.
        Intent next = shadowOf(verify("123456")).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(VerifyAliActivity.class.getName(), next.getStringExtra("fromPager"));
    }
}
