package com.ixlelin.sjs.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.model.AppVersionCheck;

import org.junit.Test;

public class ApiServiceTest extends AppTest {

    @Test
    public void versionCheckIsAnsweredFromTheStoreOnTheMainThread() {
        final AppVersionCheck[] answer = new AppVersionCheck[1];
        final Thread[] thread = new Thread[1];
        new BasePresenter<Object>().addSubscription(ApiService.api.CheckAppVersion("1.0.0", "android", "u1", "official"),
                new HttpCallback<AppVersionCheck>() {
                    @Override
                    public void onSuccess(AppVersionCheck model) {
                        answer[0] = model;
                        thread[0] = Thread.currentThread();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        throw new AssertionError(msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
        Wait.until(() -> answer[0] != null);
        assertEquals("1", answer[0].getOBJECT().getSTRATERY());
        assertEquals("1.1.0", answer[0].getOBJECT().getVersion());
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
    }
}
