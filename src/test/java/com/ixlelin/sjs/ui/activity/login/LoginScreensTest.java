/*
 * Drives the login, registration, password and country screens under Robolectric against the local
 * Backend, checking toasts, started intents and the backend's JSON data. Static helpers open a
 * screen from an intent, follow the intent a tap starts, type into fields, wait for a toast or for
 * delayed main-looper posts, and read SMS codes from the backend; other test classes import
 * several of them. A code can be read with code() only after a screen or register() has asked for
 * one for that number. loginFromDetails and backTo are used as a pair: the first pauses the screen
 * under the login, the second checks the intent that brings it back and resumes it.
 */
package com.ixlelin.sjs.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.chat.EMClient;
import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.main.DetailsActivity;
import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.ui.activity.main.SettingActivity;
import com.ixlelin.sjs.utils.Md5Utils;
import com.ixlelin.sjs.utils.PrefsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

/** LoginActivity, RegisterActivity, LoginPwdActivity and CountryActivity. */
public class LoginScreensTest extends AppTest {

    /**
     * Sets the component on the caller's intent, so any extras it carries reach the screen, then
     * runs setup(), which creates, starts and resumes the activity, and returns the live instance.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(MyApplication.getInstance(), screen)).setup().get();
    }

    /** The main screen, shown on its mine tab. */
    public static ActivityController<MainActivity> mineTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Gives the main screen 100 ms through Wait.idle before the tab is tapped.
        Wait.idle(100);
        ((RadioGroup) main.get().findViewById(R.id.main_rgp)).getChildAt(4).performClick();
        // The controller is returned rather than the activity so callers can pause it under a
        // login and later resume it through backTo.
        return main;
    }

    /** Taps the view, then opens the screen that the tap started, with its intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T tap(Activity a, int id) {
        // The click must start an activity: if it starts none, getNextStartedActivity returns null
        // and the next line throws a NullPointerException.
        a.findViewById(id).performClick();
        // Reading the next started intent also consumes it, so a later started() or
        // getNextStartedActivity call sees only what is started after this.
        Intent next = shadowOf(a).getNextStartedActivity();
        try {
            // The class is loaded by the name in the started intent, so the returned screen is the
            // real one; the cast is unchecked, so a caller that assigns it to the wrong type fails
            // with ClassCastException at the assignment.
            return open((Class<T>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is wrapped so callers need not declare it and the test fails
            // instead.
            throw new AssertionError(e);
        }
    }

    /**
     * setText runs the field's text watchers as typing would, but sends no key events.
     */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void clickFor(Activity a, int id, String toast) {
        // Clears earlier toasts so a toast with the same text left by a previous step cannot end
        // the wait at once.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        // Only the latest toast is compared, so if the screen shows a second toast after the
        // expected one, the wait keeps going.
        Wait.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the condition, letting delayed posts (the 400 ms screen changes, countdowns) run. */
    static void delayed(BooleanSupplier condition) {
        // Each poll moves the main looper 400 ms forward before testing the condition, so a
        // 60-second countdown ends after about 150 polls.
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            return condition.getAsBoolean();
        });
    }

    static JsonObject store() {
        try {
            // The tests read and change the backend's JSON data through this object, so changes
            // made here are seen by later requests.
            return Backend.start().data;
        } catch (IOException e) {
            // IOException is turned into a test failure so callers need not declare it.
            throw new AssertionError(e);
        }
    }

    /** The code the stand-in sent to the phone by SMS, or (wrong) another one. */
    static String code(String tel, boolean right) {
        // The number must already have a code in the backend's codes object; otherwise get(tel) is
        // null and getAsString throws a NullPointerException.
        String code = store().getAsJsonObject("codes").get(tel).getAsString();
        // The wrong code is "000000", unless that is the issued code, in which case it is
        // "111111", so it always differs from the issued one.
        return right ? code : code.equals("000000") ? "111111" : "000000";
    }

    public static String started(Activity a) {
        // Consumes the next started intent; if nothing was started this throws a
        // NullPointerException.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** As RegisterActivity does. */
    static void register(String tel, String password) {
        MyApplication app = MyApplication.getInstance();
        // The code request must come first: it puts the code into the backend's codes object,
        // which code(tel, true) then reads for the registration call.
        ApiService.api.requestVerificationCode("0", tel, app.getUuid(), "86").toBlocking().first();
        // The password is sent as its MD5, the same form the login tests compare against the
        // stored userPassword.
        ApiService.api.registerUser(tel, Md5Utils.MD5(password), code(tel, true), "86", app.getChannel(), app.getUuid(),
                "Android", app.getVerison()).toBlocking().first();
    }

    /** A guest on product 100001's details taps 买入: the login screen it opens, the details paused below. */
    static LoginActivity loginFromDetails(ActivityController<DetailsActivity> details) {
        // setup() creates and resumes the details screen so its buy button can be tapped.
        details.setup();
        LoginActivity login = tap(details.get(), R.id.details_buy_tv);
        // Pausing leaves the details in the state of a screen covered by the login, which backTo
        // later resumes.
        details.pause();
        return login;
    }

    static ActivityController<DetailsActivity> details() {
        // The extras match what the product lists pass: a display name with the code in brackets,
        // the code, and stats "1".
        return Robolectric.buildActivity(DetailsActivity.class,
                new Intent().putExtra("name", "名字(100001)").putExtra("code", "100001").putExtra("stats", "1"));
    }

    /** After the login, the screen below is brought back (as the system does for these flags) with its own extras. */
    static void backTo(ActivityController<?> below, Activity login) {
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Only these two bits are masked out of the intent's flags, so other flags on it do not
        // fail the check, but both must be set.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(below.get().getClass().getName(), intent.getComponent().getClassName());
        assertEquals(flags, intent.getFlags() & flags);
        // Delivering the intent to the existing instance and then resuming it is what the system
        // does for a single-top screen that is cleared back to.
        below.newIntent(intent).resume();
    }

    /**
     * Password login from a product page; after it the user id must be 1001, the MD5 of the
     * password must be kept under userPassword and the chat client must report a login.
     */
    @Test
    public void passwordLoginKeepsTheLoginSignsInToImAndGoesBackToFromPager() {
        ActivityController<DetailsActivity> details = details();
        LoginActivity login = loginFromDetails(details);
        type(login, R.id.et_phone, "13800138000");
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login must have finished before its last started intent, the one back to the
        // details, is read.
        Wait.until(login::isFinishing);
        backTo(details, login);
        assertEquals("1001", MyApplication.getInstance().getLoginModel().getOBJECT().getUserId());
        assertEquals(Md5Utils.MD5("123456"), PrefsUtils.INSTANCE.get("userPassword", ""));
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        logout();
    }

    /**
     * Each tap shows the first failing check: no phone, then no password, then the server's
     * refusal of 654321; the final assert needs finishing, the loading dialog and the login all to
     * be false.
     */
    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        clickFor(login, R.id.btn_login, "请输入手机号");
        type(login, R.id.et_phone, "13800138000");
        clickFor(login, R.id.btn_login, "请输入密码");
        type(login, R.id.et_password, "654321");
        clickFor(login, R.id.btn_login, "账号或密码错误");
        assertFalse(login.isFinishing() || login.loadingDialog.isShowing() || MyApplication.getInstance().isLogin());
    }

    @Test
    public void smsCodeLoginCountsDownAndTakesOnlyTheIssuedCode() {
        ActivityController<DetailsActivity> details = details();
        LoginActivity login = loginFromDetails(details);
        // Switches the screen to SMS-code mode, where the code field and send button are used.
        login.findViewById(R.id.tv_switch_mode).performClick();
        type(login, R.id.et_phone, "13800138000");
        clickFor(login, R.id.btn_send_code, "发送短信成功");
        // Right after a code is sent the button shows 60 seconds and is disabled until the
        // countdown ends.
        assertEquals("60秒", text(login, R.id.btn_send_code));
        assertFalse(login.findViewById(R.id.btn_send_code).isEnabled());
        // delayed advances the looper until the countdown re-enables the button.
        delayed(() -> login.findViewById(R.id.btn_send_code).isEnabled());
        assertEquals("重新获取验证码", text(login, R.id.btn_send_code));
        type(login, R.id.et_code, code("13800138000", false));
        // A wrong code is refused before the issued one is accepted, so a refusal does not spoil
        // the issued code.
        clickFor(login, R.id.btn_login, "验证码错误");
        type(login, R.id.et_code, code("13800138000", true));
        login.findViewById(R.id.btn_login).performClick();
        Wait.until(login::isFinishing);
        backTo(details, login);
        logout();
    }

    @Test
    public void pushIdIsRegisteredOnlyWhileLoggedOut() {
        // The registration id is read first so it can be compared with the entries of the
        // backend's pushIds array.
        JsonPrimitive id = new JsonPrimitive(JPushInterface.getRegistrationID(MyApplication.getInstance()));
        login("13800138000", "123456");
        open(LoginActivity.class, new Intent());
        // A fixed pause is used because the check that follows is that something did not happen.
        Wait.idle(200);
        assertFalse(store().getAsJsonArray("pushIds").contains(id));
        logout();
        open(LoginActivity.class, new Intent());
        // Once logged out, opening the login screen must register the id.
        Wait.until(() -> store().getAsJsonArray("pushIds").contains(id));
    }

    /**
     * The mine tab's account row opens the login for a guest; registering from there must count
     * down, log in, and return to the fifth tab with the pager on page 4.
     */
    @Test
    public void registerFromTheMineTabCountsDownLogsInAndGoesBackToIt() {
        ActivityController<MainActivity> main = mineTab();
        LoginActivity login = tap(main.get(), R.id.ll_total_person);
        // The main screen is paused under the login, as backTo expects.
        main.pause();
        RegisterActivity register = tap(login, R.id.tv_register);
        TextView getCode = register.findViewById(R.id.tv_get_code);
        type(register, R.id.et_phone, "13900000601");
        clickFor(register, R.id.tv_get_code, "发送短信成功");
        assertEquals("60秒", getCode.getText().toString());
        // The register screen locks its code view through clickability, not through enabled as the
        // login screen does.
        assertFalse(getCode.isClickable());
        delayed(getCode::isClickable);
        assertEquals("重新获取验证码", getCode.getText().toString());
        type(register, R.id.et_code, code("13900000601", true));
        type(register, R.id.et_password, "abc123");
        clickFor(register, R.id.btn_confirm, "注册成功");
        // The finish comes in a delayed post, so the looper must be advanced before it is seen.
        delayed(register::isFinishing);
        backTo(main, register);
        assertTrue(((RadioButton) ((RadioGroup) main.get().findViewById(R.id.main_rgp)).getChildAt(4)).isChecked());
        assertEquals(4, ((ViewPager) main.get().findViewById(R.id.main_viewpager)).getCurrentItem());
        // The login screen under the register screen must be finishing too.
        assertTrue(login.isFinishing() && MyApplication.getInstance().isLogin());
        logout();
        // STATUS "0" is a successful login and "1" a refused one, as these tests use them.
        assertEquals("0", login("13900000601", "abc123").getSTATUS());
        logout();
    }

    /**
     * The register screen reports only its first failing check, so each step fixes one field and
     * expects the next message.
     */
    @Test
    public void registerChecksTellTheFirstFaultAndTheServerRefusesAWrongCode() {
        RegisterActivity register = open(RegisterActivity.class, new Intent().putExtra("type", "0"));
        clickFor(register, R.id.btn_confirm, "手机号为空");
        // Ten digits, one short of the numbers used elsewhere.
        type(register, R.id.et_phone, "1390000060");
        clickFor(register, R.id.btn_confirm, "请输入正确的手机号");
        // The code button uses its own wording for the same phone check.
        clickFor(register, R.id.tv_get_code, "输入正确的手机号");
        type(register, R.id.et_phone, "13800138000");
        // An already registered number is refused when the code is requested.
        clickFor(register, R.id.tv_get_code, "该手机号已注册");
        type(register, R.id.et_phone, "13900000602");
        // Confirming before any code was requested for this number is refused as a phone and code
        // mismatch.
        clickFor(register, R.id.btn_confirm, "手机号与验证码不匹配");
        clickFor(register, R.id.tv_get_code, "发送短信成功");
        clickFor(register, R.id.btn_confirm, "验证码不能为空");
        type(register, R.id.et_code, "12345");
        // Five digits fail the six-digit rule.
        clickFor(register, R.id.btn_confirm, "验证码为6位");
        // A wrong six-digit code passes the local checks, so the password checks come next: five
        // characters, then seventeen, then a valid one.
        type(register, R.id.et_code, code("13900000602", false));
        clickFor(register, R.id.btn_confirm, "密码不能为空");
        type(register, R.id.et_password, "abc12");
        clickFor(register, R.id.btn_confirm, "密码最少6位");
        type(register, R.id.et_password, "abcdefgh123456789");
        clickFor(register, R.id.btn_confirm, "密码不能超过16位");
        type(register, R.id.et_password, "abc123");
        // Only with every local check passed does the server refuse the wrong code.
        clickFor(register, R.id.btn_confirm, "验证码错误");
        assertFalse(register.isFinishing() || register.loadingDialog.isShowing());
    }

    @Test
    public void forgottenPasswordReplacesTheOldOneAndLogsIn() {
        register("13900000604", "123456");
        // The extra type "1" turns the register screen into the password reset screen, titled
        // 找回密码.
        RegisterActivity reset = open(RegisterActivity.class, new Intent().putExtra("type", "1"));
        assertEquals("找回密码", text(reset, R.id.tv_title));
        type(reset, R.id.et_phone, "13900000604");
        clickFor(reset, R.id.tv_get_code, "发送短信成功");
        type(reset, R.id.et_password, "654321");
        type(reset, R.id.et_code, code("13900000604", false));
        clickFor(reset, R.id.btn_confirm, "验证码错误");
        assertFalse(reset.loadingDialog.isShowing());
        type(reset, R.id.et_code, code("13900000604", true));
        clickFor(reset, R.id.btn_confirm, "修改成功");
        delayed(reset::isFinishing);
        // A successful reset opens the main screen.
        assertEquals(MainActivity.class.getName(), started(reset));
        logout();
        // After the reset the old password is refused ("1") and the new one accepted ("0").
        assertEquals("1", login("13900000604", "123456").getSTATUS());
        assertEquals("0", login("13900000604", "654321").getSTATUS());
        logout();
    }

    @Test
    public void changedLoginPasswordLogsInAgainAndOpensTheSettings() {
        register("13900000605", "123456");
        login("13900000605", "123456");
        // Follows the app's path: the mine tab's settings row, then the login password row.
        LoginPwdActivity screen = tap(tap(mineTab().get(), R.id.mine_setting), R.id.setting_login_pwd);
        clickFor(screen, R.id.btn_send_code, "发送短信成功");
        type(screen, R.id.et_password, "654321");
        type(screen, R.id.et_code, code("13900000605", false));
        clickFor(screen, R.id.btn_confirm, "验证码错误");
        assertFalse(screen.loadingDialog.isShowing());
        type(screen, R.id.et_code, code("13900000605", true));
        clickFor(screen, R.id.btn_confirm, "修改成功");
        delayed(screen::isFinishing);
        // A successful change opens the settings screen.
        assertEquals(SettingActivity.class.getName(), started(screen));
        logout();
        assertEquals("0", login("13900000605", "654321").getSTATUS());
        logout();
    }

    @Test
    public void withNoLoginPasswordKeptItIsSetAfterTheChecks() {
        register("13900000606", "123456");
        login("13900000606", "123456");
        PrefsUtils.INSTANCE.put("userPassword", ""); // as after an SMS-code login
        // With no stored password the screen opens in set mode.
        LoginPwdActivity screen = open(LoginPwdActivity.class, new Intent());
        assertEquals("设置登录密码", text(screen, R.id.tv_title));
        type(screen, R.id.et_password, "abc12");
        // Password length is checked before any code has been requested.
        clickFor(screen, R.id.btn_confirm, "密码最少6位");
        clickFor(screen, R.id.btn_send_code, "发送短信成功");
        type(screen, R.id.et_password, "abc123");
        type(screen, R.id.et_code, code("13900000606", false));
        clickFor(screen, R.id.btn_confirm, "验证码错误");
        assertFalse(screen.isFinishing() || screen.loadingDialog.isShowing());
        type(screen, R.id.et_code, code("13900000606", true));
        clickFor(screen, R.id.btn_confirm, "设置成功");
        // Unlike the change and reset flows, setting a password finishes at once, without a
        // delayed post.
        assertTrue(screen.isFinishing());
        // The new password is stored as its MD5, as after a password login.
        assertEquals(Md5Utils.MD5("abc123"), PrefsUtils.INSTANCE.get("userPassword", ""));
        logout();
    }

    /** Waits for the 7 countries, searches, waits for the rows, clicks one: the result. */
    private static Intent pick(CountryActivity screen, String search, int rows, int row) {
        ListView list = screen.findViewById(R.id.city_listview);
        // The full list of seven countries must be loaded before typing, or the search result
        // could be replaced by the first load.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7);
        // The first adapter is remembered so the search result can be told apart from it.
        Object all = list.getAdapter();
        type(screen, R.id.route_mude_text, search);
        // The identity check is needed because a search with no match also shows 7 rows, so the
        // count alone would not prove that the search has run.
        Wait.until(() -> list.getAdapter() != all && list.getAdapter().getCount() == rows);
        // The row click sets the screen's result, read from its shadow below.
        shadowOf(list).performItemClick(row);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void countrySearchedAndPickedGoesBackToTheLoginScreen() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        login.findViewById(R.id.tv_country_code).performClick();
        // The login screen starts the country list for a result; the request intent is kept so the
        // result can be sent back to it.
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        CountryActivity screen = open(CountryActivity.class, asked.intent);
        Intent result = pick(screen, "香港", 1, 0);
        assertEquals("中国香港", result.getStringExtra("NAME"));
        // Delivering the result as the system would; the login screen then shows the picked
        // country's code.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, result);
        assertEquals("+852", text(login, R.id.tv_country_code));
    }

    @Test
    public void countrySearchMatchesCodesTooAndWithoutMatchesPicksFromTheWholeList() {
        // "85" matches two codes and the second row is 853; "XYZ" matches nothing, so the whole
        // list of 7 is shown and its fifth row is 美国.
        assertEquals("853", pick(open(CountryActivity.class, new Intent()), "85", 2, 1).getStringExtra("CODE"));
        assertEquals("美国", pick(open(CountryActivity.class, new Intent()), "XYZ", 7, 4).getStringExtra("NAME"));
    }

    @Test
    public void aRowTappedWhileTheNextSearchRunsIsTheRowShown() throws InterruptedException {
        CountryActivity screen = open(CountryActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.city_listview);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7);
        type(screen, R.id.route_mude_text, "香港");
        Wait.until(() -> list.getAdapter().getCount() == 1);
        type(screen, R.id.route_mude_text, "XYZ");
        Thread.sleep(300); // the search has run, its result is not shown yet
        // The row is tapped while the list still shows the single Hong Kong row, and the result
        // must be that row, not a row of the later search.
        shadowOf(list).performItemClick(0);
        assertEquals("中国香港", shadowOf(screen).getResultIntent().getStringExtra("NAME"));
    }
}
