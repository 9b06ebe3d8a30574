// Stand-in for the JPush SDK: a registration id generated once and kept on the device.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class JPushInterface {
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = prefs.getString("registrationId", null);
        if (id == null) {
            // Made on the device here; the JPush SDK gets its id from JPush's servers.
            id = String.format("%016x", new SecureRandom().nextLong());
            prefs.edit().putString("registrationId", id).apply();
        }
        return id;
    }
}
