// Stand-in for the backend's trade paths: positions, buy and sell orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Each user keeps userPurse and positions (investorsCode, positionNum seconds, costPrice). An order
 * needs the pay password, or an empty one within 2 hours of the last right one (payTime).
 */
final class TradeEndpoints {

    static void register(Backend b) {
        b.onUser("queryAllPositionProduct.do", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : positions(call.user)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                JsonObject p = b.find("products", "investorsCode", row.get("investorsCode").getAsString());
                row.add("investorsName", p.get("investorsName"));
                row.addProperty("investorsPrice", MarketEndpoints.money(p.get("nowPrice").getAsDouble()));
                list.add(row);
            }
            return Backend.ok("LIST", list);
        });
        b.onUser("orderReservations.do", call -> {
            String code = call.p("investorsCode");
            if (b.find("products", "investorsCode", code) == null) {
                return Backend.answer("1", "商品不存在");
            }
            if (!payPassword(call)) {
                return Backend.answer("1", "支付密码错误");
            }
            double amount = Double.parseDouble(call.p("buyerOrderPrice")) * Integer.parseInt(call.p("buyerOrderNum"));
            double total = Double.parseDouble(MarketEndpoints.money(amount + fee(call.user, amount)));
            double purse = call.user.get("userPurse").getAsDouble();
            if (purse < total) {
                return Backend.answer("1", "余额不足");
            }
            call.user.addProperty("userPurse", MarketEndpoints.money(purse - total));
            JsonObject position = position(call.user, code);
            if (position == null) {
                position = new JsonObject();
                position.addProperty("investorsCode", code);
                position.addProperty("positionNum", "0");
                position.addProperty("costPrice", "0");
                positions(call.user).add(position);
            }
            int held = position.get("positionNum").getAsInt(), num = held + Integer.parseInt(call.p("buyerOrderNum"));
            position.addProperty("costPrice", MarketEndpoints.money((position.get("costPrice").getAsDouble() * held + amount) / num));
            position.addProperty("positionNum", String.valueOf(num));
            return Backend.answer("0", "买入成功");
        });
        b.onUser("sellOrder.do", call -> {
            JsonObject position = position(call.user, call.p("investorsCode"));
            int num = Integer.parseInt(call.p("sellOrderNum"));
            if (position == null || position.get("positionNum").getAsInt() < num) {
                return Backend.answer("1", "持仓不足");
            }
            if (!payPassword(call)) {
                return Backend.answer("1", "支付密码错误");
            }
            double amount = Double.parseDouble(call.p("sellOrderPrice")) * num;
            double purse = call.user.get("userPurse").getAsDouble();
            call.user.addProperty("userPurse", MarketEndpoints.money(purse + Double.parseDouble(MarketEndpoints.money(amount - fee(call.user, amount)))));
            int left = position.get("positionNum").getAsInt() - num;
            if (left == 0) {
                positions(call.user).remove(position);
            } else {
                position.addProperty("positionNum", String.valueOf(left));
            }
            return Backend.answer("0", "卖出成功");
        });
    }

    /** The right pay password (its time is kept), or none within 2 hours of the last right one. */
    private static boolean payPassword(Backend.Call call) {
        long now = System.currentTimeMillis();
        if (call.p("userPayWord").isEmpty()) {
            return call.user.has("payTime") && now - call.user.get("payTime").getAsLong() < 2 * 3600 * 1000;
        }
        if (!call.p("userPayWord").equals(call.user.get("payPassword").getAsString())) {
            return false;
        }
        call.user.addProperty("payTime", now);
        return true;
    }

    /** amount x the user's rate (0.003 without one), at least 0.01; none for a rate of 0 or less. */
    private static double fee(JsonObject user, double amount) {
        String rate = user.get("userFeeRate").getAsString();
        double r = rate.isEmpty() ? 0.003 : Double.parseDouble(rate);
        return r <= 0 ? 0 : Math.max(0.01, amount * r);
    }

    /** The user's positions (a user without any gets an empty list). */
    private static JsonArray positions(JsonObject user) {
        if (!user.has("positions")) {
            user.add("positions", new JsonArray());
        }
        return user.getAsJsonArray("positions");
    }

    private static JsonObject position(JsonObject user, String code) {
        for (JsonElement e : positions(user)) {
            if (code.equals(e.getAsJsonObject().get("investorsCode").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
