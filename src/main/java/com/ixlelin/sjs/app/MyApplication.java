/*
 * Holds the single application object, the login cached in memory and mirrored as JSON in
 * preferences under loginModel, and the device values API calls send: an installation id, the
 * channel and the version name. getInstance returns null until onCreate has run.
 */
package com.ixlelin.sjs.app;

import android.app.Application;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.PrefsUtils;

import java.util.UUID;

/**
 * The application: keeps the login (the server's LoginModel, in preferences) and the device values
 * the API calls send.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private LoginModel loginModel;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean isLogin() {
        return getLoginModel() != null;
    }

    public LoginModel getLoginModel() {
        // An empty stored string means logged out; otherwise the JSON is parsed once and cached in
        // memory.
        if (loginModel == null && !"".equals(PrefsUtils.INSTANCE.get("loginModel", ""))) {
            loginModel = new Gson().fromJson(PrefsUtils.INSTANCE.get("loginModel", ""), LoginModel.class);
        }
        return loginModel;
    }

    /** Stores the login; null logs out. */
    public void setLoginModel(LoginModel model) {
        loginModel = model;
        // Logging out writes an empty string, the value getLoginModel treats as no login.
        PrefsUtils.INSTANCE.put("loginModel", model == null ? "" : new Gson().toJson(model));
    }

    /** A random id made once per installation. */
    public String getUuid() {
        if ("".equals(PrefsUtils.INSTANCE.get("uuid", ""))) {
            // Generated on the first call and kept, so later calls return the same id.
            PrefsUtils.INSTANCE.put("uuid", UUID.randomUUID().toString());
        }
        return PrefsUtils.INSTANCE.get("uuid", "");
    }

    public String getChannel() {
        return "official";
    }

    public String getVerison() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Keeps the pay channel state the version check reports. */
    public void setPayInvisibale(String payChannelState) {
        PrefsUtils.INSTANCE.put("payChannelState", payChannelState);
    }
}
