// Stand-in for the backend's trade paths: positions, buy and sell orders, waiting orders and their revoke, order and fill lists.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each user keeps userPurse, positions (investorsCode, positionNum seconds, costPrice) and orders. An
 * order needs the pay password, or an empty one within 2 hours of the last right one (payTime). A
 * waiting order has taken a buy's total from the purse, or a sell's seconds from the position; its
 * revoke gives them back.
 */
final class TradeEndpoints {

    static void register(Backend b) {
        b.onUser("queryAllPositionProduct.do", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Backend.array(call.user, "positions")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                JsonObject p = b.find("products", "investorsCode", row.get("investorsCode").getAsString());
                row.add("investorsName", p.get("investorsName"));
                row.addProperty("investorsPrice", MarketEndpoints.money(p.get("nowPrice").getAsDouble()));
                list.add(row);
            }
            return Backend.ok("LIST", list);
        });
        b.onUser("orderReservations.do", call -> {
            String code = call.param("investorsCode");
            if (b.find("products", "investorsCode", code) == null) {
                return Backend.answer("1", "商品不存在");
            }
            if (!payPassword(call)) {
                return Backend.answer("1", "支付密码错误");
            }
            double amount = Double.parseDouble(call.param("buyerOrderPrice")) * Integer.parseInt(call.param("buyerOrderNum"));
            double total = Double.parseDouble(MarketEndpoints.money(amount + fee(call.user, amount)));
            double purse = call.user.get("userPurse").getAsDouble();
            if (purse < total) {
                return Backend.answer("1", "余额不足");
            }
            call.user.addProperty("userPurse", MarketEndpoints.money(purse - total));
            JsonObject order = order(b, call.user, code, "a", call.param("buyerOrderPrice"), call.param("buyerOrderNum"));
            if ("0".equals(order.get("status").getAsString())) {
                order.addProperty("total", total);
                return Backend.answer("0", "委托成功");
            }
            addPosition(call.user, code, Integer.parseInt(call.param("buyerOrderNum")), amount);
            return Backend.answer("0", "买入成功");
        });
        b.onUser("sellOrder.do", call -> {
            JsonObject position = position(call.user, call.param("investorsCode"));
            int num = Integer.parseInt(call.param("sellOrderNum"));
            if (position == null || position.get("positionNum").getAsInt() < num) {
                return Backend.answer("1", "持仓不足");
            }
            if (!payPassword(call)) {
                return Backend.answer("1", "支付密码错误");
            }
            int left = position.get("positionNum").getAsInt() - num;
            if (left == 0) {
                Backend.array(call.user, "positions").remove(position);
            } else {
                position.addProperty("positionNum", String.valueOf(left));
            }
            JsonObject order = order(b, call.user, call.param("investorsCode"), "b", call.param("sellOrderPrice"), call.param("sellOrderNum"));
            if ("0".equals(order.get("status").getAsString())) {
                order.add("costPrice", position.get("costPrice"));
                return Backend.answer("0", "委托成功");
            }
            double amount = Double.parseDouble(call.param("sellOrderPrice")) * num;
            double purse = call.user.get("userPurse").getAsDouble();
            call.user.addProperty("userPurse", MarketEndpoints.money(purse + Double.parseDouble(MarketEndpoints.money(amount - fee(call.user, amount)))));
            return Backend.answer("0", "卖出成功");
        });
        b.onUser("queryEntrustedProduct.do", call -> Backend.ok("LIST", Backend.page(orders(b, call, "0"), call)));
        b.onUser("getAllStock.do", call -> Backend.ok("LIST", Backend.page(orders(b, call, null), call)));
        b.onUser("querySuccessTransaction.do", call -> Backend.ok("LIST", Backend.page(orders(b, call, "1"), call)));
        b.onUser("updateRevocationStatus.do", call -> {
            for (JsonElement e : orders(call.user)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("orderId").getAsString().equals(call.param("orderId")) && o.get("type").getAsString().equals(call.param("type"))
                        && "0".equals(o.get("status").getAsString())) {
                    int num = o.get("orderNum").getAsInt();
                    if ("a".equals(o.get("type").getAsString())) {
                        call.user.addProperty("userPurse", MarketEndpoints.money(call.user.get("userPurse").getAsDouble() + o.get("total").getAsDouble()));
                    } else {
                        addPosition(call.user, o.get("investorsCode").getAsString(), num, o.get("costPrice").getAsDouble() * num);
                    }
                    o.addProperty("status", "2");
                    return Backend.answer("0", "撤单成功");
                }
            }
            return Backend.answer("1", "委托不存在");
        });
    }

    /** The right pay password (its time is kept), or none within 2 hours of the last right one. */
    private static boolean payPassword(Backend.Call call) {
        long now = System.currentTimeMillis();
        if (call.param("userPayWord").isEmpty()) {
            return call.user.has("payTime") && now - call.user.get("payTime").getAsLong() < 2 * 3600 * 1000;
        }
        if (!call.param("userPayWord").equals(call.user.get("payPassword").getAsString())) {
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

    /** Adds seconds bought for the amount to the user's position (cost is the mean price paid). */
    private static void addPosition(JsonObject user, String code, int seconds, double amount) {
        JsonObject position = position(user, code);
        if (position == null) {
            position = new JsonObject();
            position.addProperty("investorsCode", code);
            position.addProperty("positionNum", "0");
            position.addProperty("costPrice", "0");
            Backend.array(user, "positions").add(position);
        }
        int held = position.get("positionNum").getAsInt(), num = held + seconds;
        position.addProperty("costPrice", MarketEndpoints.money((position.get("costPrice").getAsDouble() * held + amount) / num));
        position.addProperty("positionNum", String.valueOf(num));
    }

    /**
     * Keeps a new order (type "a" buy, "b" sell): status "1" filled when a buy is priced at or above
     * the product's price or a sell at or below it, else "0" waiting ("2" once revoked).
     */
    private static JsonObject order(Backend b, JsonObject user, String code, String type, String price, String num) {
        double now = b.find("products", "investorsCode", code).get("nowPrice").getAsDouble(), p = Double.parseDouble(price);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", user.get("userId").getAsString() + "-" + (orders(user).size() + 1));
        order.addProperty("investorsCode", code);
        order.addProperty("type", type);
        order.addProperty("orderPrice", MarketEndpoints.money(p));
        order.addProperty("orderNum", num);
        order.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.addProperty("status", ("a".equals(type) ? p >= now : p <= now) ? "1" : "0");
        orders(user).add(order);
        return order;
    }

    /**
     * The caller's orders, newest first, of the status (any for null) and within the call's
     * beginDate and endDate (yyyy-MM-dd) when given, as rows with the product's name.
     */
    private static JsonArray orders(Backend b, Backend.Call call, String status) {
        JsonArray rows = new JsonArray();
        JsonArray orders = orders(call.user);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            String day = o.get("orderTime").getAsString().substring(0, 10);
            if (status != null && !status.equals(o.get("status").getAsString())
                    || !call.param("beginDate").isEmpty() && day.compareTo(call.param("beginDate")) < 0
                    || !call.param("endDate").isEmpty() && day.compareTo(call.param("endDate")) > 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[] {"orderId", "investorsCode", "type", "orderPrice", "orderNum", "orderTime"}) {
                row.add(key, o.get(key));
            }
            row.add("investorsName", b.find("products", "investorsCode", row.get("investorsCode").getAsString()).get("investorsName"));
            rows.add(row);
        }
        return rows;
    }

    /** The user's orders; seeded ones given in days ago get their time then. */
    private static JsonArray orders(JsonObject user) {
        JsonArray orders = Backend.array(user, "orders");
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("daysAgo")) {
                Date then = new Date(System.currentTimeMillis() - o.remove("daysAgo").getAsLong() * 24 * 3600 * 1000);
                o.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd").format(then) + " 10:30");
            }
        }
        return orders;
    }

    private static JsonObject position(JsonObject user, String code) {
        for (JsonElement e : Backend.array(user, "positions")) {
            if (code.equals(e.getAsJsonObject().get("investorsCode").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
