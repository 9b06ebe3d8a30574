// Stand-in for the backend's home tab paths.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The home sections and list, notices, the ad, presale reminders and the hot rankings. */
final class HomeEndpoints {

    static void register(Backend b) {
        b.on("getIndexWelcome.do", call -> {
            JsonObject home = b.data.getAsJsonObject("home").deepCopy();
            JsonArray reminders = call.user == null ? new JsonArray() : Backend.array(call.user, "reminders");
            for (JsonElement e : home.getAsJsonArray("preList")) {
                JsonObject pre = e.getAsJsonObject();
                // the presale ends its minutes after the server started
                long end = b.started + pre.remove("presellMinutes").getAsLong() * 60000;
                pre.addProperty("presellEndTime", String.valueOf(end));
                pre.addProperty("isFavor", reminders.contains(pre.get("investorsCode")) ? "1" : "0");
            }
            JsonArray orders = b.list("earningsOrders");
            String month = "";
            for (JsonElement e : orders) {
                String m = e.getAsJsonObject().get("actualTime").getAsString().substring(0, 7);
                month = m.compareTo(month) > 0 ? m : month;
            }
            home.add("earningsTop", ranking(orders, ""));
            home.add("earningsTopMonth", ranking(orders, month));
            JsonObject answer = Backend.ok("OBJECT", home);
            answer.add("LIST", Backend.page(b.list("homeNews"), call));
            return answer;
        });
        b.on("queryBannerScroll.do", call -> Backend.ok("LIST", b.list("notices")));
        b.on("queryActivityList.do", call -> Backend.ok("LIST", b.list("ads")));
        b.onUser("presellNotify.do", call -> {
            String code = call.param("investorsCode");
            boolean known = false;
            for (JsonElement e : b.data.getAsJsonObject("home").getAsJsonArray("preList")) {
                known |= code.equals(e.getAsJsonObject().get("investorsCode").getAsString());
            }
            if (!known) {
                return Backend.answer("1", "该预售不存在");
            }
            JsonArray reminders = Backend.array(call.user, "reminders");
            reminders.remove(new JsonPrimitive(code));
            if ("y".equals(call.param("type"))) {
                reminders.add(code);
            }
            return Backend.ok();
        });
        b.on("queryInvestorsChart.do", call -> {
            String type = call.param("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.list("products")) {
                JsonObject p = e.getAsJsonObject();
                double now = p.get("nowPrice").getAsDouble(), open = p.get("openPrice").getAsDouble();
                JsonObject row = new JsonObject();
                row.addProperty("investorsName", p.get("investorsName").getAsString());
                row.addProperty("investorsCode", p.get("investorsCode").getAsString());
                row.addProperty("nowPrice", money(now));
                row.addProperty("turnover", money(now * p.get("todaySeconds").getAsLong()));
                row.addProperty("ratio", money((now - open) * 100 / open));
                row.addProperty("marketValue", money(now * p.get("totalSeconds").getAsLong()));
                rows.add(row);
            }
            String key = "1".equals(type) ? "turnover" : "2".equals(type) ? "ratio" : "marketValue";
            rows.sort(Comparator.comparingDouble((JsonObject r) -> r.get(key).getAsDouble()).reversed());
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return Backend.ok("LIST", list);
        });
    }

    /** The three traders with the highest income from their orders in the month ("" for all), best first. */
    static JsonArray ranking(JsonArray orders, String month) {
        Map<String, JsonObject> traders = new LinkedHashMap<>();
        Map<String, Double> incomes = new LinkedHashMap<>();
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            if (!order.get("actualTime").getAsString().startsWith(month)) {
                continue;
            }
            String name = order.get("trader").getAsString();
            if (!traders.containsKey(name)) {
                JsonObject trader = new JsonObject();
                trader.addProperty("userName", name);
                trader.add("orders", new JsonArray());
                traders.put(name, trader);
                incomes.put(name, 0.0);
            }
            traders.get(name).getAsJsonArray("orders").add(order);
            incomes.put(name, incomes.get(name) + order.get("profit").getAsDouble());
        }
        List<String> names = new ArrayList<>(traders.keySet());
        names.sort(Comparator.comparingDouble((String n) -> incomes.get(n)).reversed());
        JsonArray top = new JsonArray();
        for (String name : names.subList(0, Math.min(3, names.size()))) {
            traders.get(name).addProperty("income", money(incomes.get(name)));
            top.add(traders.get(name));
        }
        return top;
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
