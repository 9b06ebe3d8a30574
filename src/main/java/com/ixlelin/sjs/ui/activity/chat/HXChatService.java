/*
 * A started service that cannot be bound: onBind returns null. START_STICKY asks the system to
 * recreate it after it is killed, with a null intent.
 */
package com.ixlelin.sjs.ui.activity.chat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Keeps the app's process alive for the IM connection once a user has logged in. */
public class HXChatService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
