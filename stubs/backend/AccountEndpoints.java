// Stand-in for the backend's account and version paths.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.Random;

/**
 * Accounts: login by password or SMS code, registration, forgotten password, codes issued per phone
 * (kept under "codes" until used), country codes, push ids of logged-out devices, the pay-password
 * check, and the version check.
 */
final class AccountEndpoints {
    private static final Random random = new Random();

    static void register(Backend b) {
        b.on("security/userLoginNew.do", call -> {
            JsonObject user = b.find("users", "userTel", call.param("userTel"));
            if (user == null || !user.get("password").getAsString().equals(call.param("userPassword"))) {
                return Backend.answer("1", "账号或密码错误");
            }
            call.login(user);
            return login(user);
        });
        b.on("userVerificationCode.do", call -> {
            boolean known = b.find("users", "userTel", call.param("userTel")) != null;
            // type "0" registers a new phone; "1" (reset) and "2" (login) need a registered one
            if ("0".equals(call.param("type")) == known) {
                return Backend.answer("1", known ? "该手机号已注册" : "该手机号未注册");
            }
            b.data.getAsJsonObject("codes").addProperty(call.param("userTel"), String.format("%06d", random.nextInt(1000000)));
            return Backend.answer("0", "验证码已发送");
        });
        b.on("security/userSMSLogin.do", call -> {
            JsonObject user = b.find("users", "userTel", call.param("userTel"));
            if (user == null || !useCode(b, call)) {
                return Backend.answer("1", "验证码错误");
            }
            call.login(user);
            return login(user);
        });
        b.on("security/userRegister.do", call -> {
            String tel = call.param("userTel");
            if (b.find("users", "userTel", tel) != null) {
                return Backend.answer("1", "该手机号已注册");
            }
            if (!useCode(b, call)) {
                return Backend.answer("1", "验证码错误");
            }
            JsonArray users = b.list("users");
            JsonObject user = users.get(0).getAsJsonObject().deepCopy();
            int id = 0;
            for (JsonElement u : users) {
                id = Math.max(id, u.getAsJsonObject().get("userId").getAsInt() + 1);
            }
            for (Map.Entry<String, JsonElement> e : user.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    e.setValue(new JsonArray());
                }
            }
            String[] values = {"userId", "" + id, "userTel", tel, "password", call.param("userPassword"),
                    "mobileCountryCode", call.param("mobileCountryCode"), "payPassword", "", "userPayStats", "0",
                    "userName", "用户" + tel.substring(tel.length() - 4), "userAvatar", "", "userEasemobId", "hx" + id,
                    "userEasemobPassword", "hxpwd" + id, "brokerNo", "", "brokerRealName", "", "userPurse", "0.00"};
            for (int i = 0; i < values.length; i += 2) {
                user.addProperty(values[i], values[i + 1]);
            }
            users.add(user);
            return login(user);
        });
        b.on("userForgetPassword.do", call -> {
            JsonObject user = b.find("users", "userTel", call.param("userTel"));
            if (user == null || !useCode(b, call)) {
                return Backend.answer("1", "验证码错误");
            }
            user.addProperty("password", call.param("userPassword"));
            return login(user);
        });
        b.on("queryCountryCode.do", call -> Backend.ok("LIST", b.list("countries")));
        b.on("addNoLoginJPush.do", call -> {
            JsonPrimitive id = new JsonPrimitive(call.param("registrationID"));
            if (!b.list("pushIds").contains(id)) {
                b.list("pushIds").add(id);
            }
            return Backend.ok();
        });
        b.onUser("security/verifyPayPassword.do", call -> {
            String pay = call.user.get("payPassword").getAsString();
            return pay.isEmpty() ? Backend.answer("1", "请先设置支付密码")
                    : pay.equals(call.param("userPayPassWord")) ? Backend.ok() : Backend.answer("1", "支付密码错误");
        });
        b.onUser("userLogout.do", call -> {
            call.logout();
            return Backend.ok();
        });
        b.on("userCheckVersion.do", call -> {
            JsonObject version = b.data.getAsJsonObject("version");
            String client = call.param("clientVersion");
            JsonObject object = version.deepCopy();
            object.addProperty("STRATERY", compare(client, version.get("minimum").getAsString()) < 0 ? "2"
                    : compare(client, version.get("version").getAsString()) < 0 ? "1" : "0");
            object.remove("minimum");
            object.addProperty("redirectlocation", b.url() + version.get("redirectlocation").getAsString());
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

    /** Whether veryCode is the code issued to userTel; a matching code is used up. */
    static boolean useCode(Backend b, Backend.Call call) {
        JsonObject codes = b.data.getAsJsonObject("codes");
        String tel = call.param("userTel");
        if (!codes.has(tel) || !codes.get(tel).getAsString().equals(call.param("veryCode"))) {
            return false;
        }
        codes.remove(tel);
        return true;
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
