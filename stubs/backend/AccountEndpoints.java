// Stand-in for the backend's account and version paths.
package backend;

import com.google.gson.JsonObject;

/** Login and the version check. */
final class AccountEndpoints {

    static void register(Backend b) {
        b.on("security/userLoginNew.do", call -> {
            JsonObject user = b.find("users", "userTel", call.p("userTel"));
            if (user == null || !user.get("password").getAsString().equals(call.p("userPassword"))) {
                return Backend.answer("1", "账号或密码错误");
            }
            call.login(user);
            return login(user);
        });
        b.onUser("userLogout.do", call -> {
            call.logout();
            return Backend.ok();
        });
        b.on("userCheckVersion.do", call -> {
            JsonObject version = b.data.getAsJsonObject("version");
            String client = call.p("clientVersion");
            JsonObject object = version.deepCopy();
            object.addProperty("STRATERY", compare(client, version.get("minimum").getAsString()) < 0 ? "2"
                    : compare(client, version.get("version").getAsString()) < 0 ? "1" : "0");
            object.remove("minimum");
            return Backend.ok("OBJECT", object);
        });
    }

    /** The login answer: the user's profile (no secrets) as OBJECT and its groups as LIST. */
    static JsonObject login(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        profile.remove("payPassword");
        profile.remove("groups");
        JsonObject answer = Backend.ok("OBJECT", profile);
        answer.add("LIST", user.get("groups"));
        return answer;
    }

    /** Compares dotted version numbers part by part. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
