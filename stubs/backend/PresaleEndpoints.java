// Stand-in for the backend's presale paths and the investor's profile.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Presales ("presales"): price per second, seconds sold and total, pictures or video, the rows
 * offered; one on the home list ends its minutes after the server started. Orders to pay later
 * live in "seckillOrders". A buy moves the user's purse and the sold count.
 */
final class PresaleEndpoints {

    static void register(Backend b) {
        for (JsonElement e : b.data.getAsJsonObject("home").getAsJsonArray("preList")) {
            JsonObject pre = e.getAsJsonObject();
            JsonObject sale = b.find("presales", "investorsCode", pre.get("investorsCode").getAsString());
            if (sale != null) {
                long end = b.started + pre.get("presellMinutes").getAsLong() * 60000;
                sale.addProperty("investorSeckillEndTime", String.valueOf(end));
            }
        }
        b.on("seckillSchedule.do", call -> {
            JsonObject sale = b.find("presales", "investorsCode", call.param("investorsCode"));
            if (sale == null) {
                return Backend.answer("1", "该预售不存在");
            }
            JsonObject object = sale.deepCopy();
            object.remove("reservations");
            JsonArray rows = new JsonArray();
            for (JsonElement seconds : sale.getAsJsonArray("reservations")) {
                if (seconds.getAsInt() <= left(sale)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("reservationSecond", seconds.getAsString());
                    rows.add(row);
                }
            }
            JsonObject answer = Backend.ok("OBJECT", object);
            answer.add("LIST", rows);
            return answer;
        });
        b.onUser("seckill.do", call -> {
            JsonObject sale = b.find("presales", "investorsCode", call.param("investorsCode"));
            if (sale == null) {
                return Backend.answer("1", "该预售不存在");
            }
            if (!call.param("buyerOrderNum").matches("[1-9][0-9]{0,8}")) {
                return Backend.answer("1", "预购秒数有误");
            }
            int seconds = Integer.parseInt(call.param("buyerOrderNum"));
            return buy(call.user, sale, seconds, seconds * sale.get("investorSeckillPrice").getAsDouble());
        });
        b.onUser("paySeckillOrder.do", call -> {
            JsonObject order = b.find("seckillOrders", "orderId", call.param("orderId"));
            if (order == null || !order.get("userId").equals(call.user.get("userId"))) {
                return Backend.answer("1", "订单不存在");
            }
            if (order.get("paid").getAsBoolean()) {
                return Backend.answer("1", "订单已支付");
            }
            JsonObject answer = buy(call.user, b.find("presales", "investorsCode", order.get("investorsCode").getAsString()),
                    order.get("seconds").getAsInt(), order.get("amount").getAsDouble());
            if ("0".equals(answer.get("STATUS").getAsString())) {
                order.addProperty("paid", true);
            }
            return answer;
        });
        b.on("queryInvestorsInfo.do", call -> {
            JsonObject p = b.find("products", "investorsCode", call.param("investorsCode"));
            if (p == null || !p.has("profile")) {
                return Backend.answer("1", "投资人不存在");
            }
            JsonObject answer = Backend.ok();
            for (Map.Entry<String, JsonElement> field : p.getAsJsonObject("profile").entrySet()) {
                answer.add(field.getKey(), field.getValue());
            }
            return answer;
        });
    }

    /** Seconds of the presale not sold yet. */
    static int left(JsonObject sale) {
        return sale.get("total").getAsInt() - sale.get("seckilled").getAsInt();
    }

    /** Sells seconds for the cost from the user's purse; refuses beyond the total or the purse. */
    static JsonObject buy(JsonObject user, JsonObject sale, int seconds, double cost) {
        double purse = user.get("userPurse").getAsDouble();
        if (seconds > left(sale)) {
            return Backend.answer("1", "超出可预购秒数");
        }
        if (cost > purse + 1e-9) {
            return Backend.answer("1", "余额不足");
        }
        user.addProperty("userPurse", MarketEndpoints.money(purse - cost));
        sale.addProperty("seckilled", sale.get("seckilled").getAsInt() + seconds);
        return Backend.answer("0", "抢购成功");
    }
}
