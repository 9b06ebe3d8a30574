package com.ixlelin.sjs;

import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.Md5Utils;
import com.ixlelin.sjs.utils.PrefsUtils;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Base of the app's tests: runs them in Robolectric against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Runs what a test's last click left on the main looper: ButterKnife's click debouncer turns
     * clicks back on there, for every later test too.
     */
    @After
    public void runPostedTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the API and keeps the login as the app does after its login screen. */
    public static LoginModel login(String tel, String password) {
        MyApplication app = MyApplication.getInstance();
        LoginModel model = ApiService.api.loginUser(tel, Md5Utils.MD5(password), app.getUuid(), "", "0",
                "Android", app.getVerison()).toBlocking().first();
        app.setLoginModel(model);
        PrefsUtils.INSTANCE.put("userTel", tel);
        PrefsUtils.INSTANCE.put("userPassword", Md5Utils.MD5(password));
        return model;
    }

    /** Ends the server session (the app's cookie) and the app's login. */
    public static void logout() {
        ApiService.api.logout().toBlocking().first();
        MyApplication.getInstance().setLoginModel(null);
    }
}
