// Stand-in for the backend's market paths: product lists, search, prices, favourites, purse.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Prices are per second in the store; timeType "0" asks for them per hour. */
final class MarketEndpoints {

    static void register(Backend b) {
        b.on("queryStockMarket.do", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.list("products")) {
                JsonObject p = e.getAsJsonObject();
                if ("2".equals(call.param("type")) || p.get("type").getAsString().equals(call.param("type"))) {
                    rows.add(product(p, !"0".equals(call.param("timeType"))));
                }
            }
            String sort = call.param("sort");
            if (!sort.isEmpty() && !"0".equals(sort)) {
                Comparator<JsonObject> order = Comparator.comparingDouble(
                        r -> r.get("1".equals(sort) || "2".equals(sort) ? "investorsPrice" : "changPoint").getAsDouble());
                rows.sort("2".equals(sort) || "4".equals(sort) ? order : order.reversed());
            }
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return Backend.ok("LIST", Backend.page(list, call));
        });
        b.on("productSearch.do", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.list("products")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("investorsName").getAsString().contains(call.param("param"))
                        || p.get("investorsCode").getAsString().contains(call.param("param"))) {
                    list.add(product(p, true));
                }
            }
            return Backend.ok("LIST", list);
        });
        b.on("queryProductByCode.do", call -> {
            JsonObject p = b.find("products", "investorsCode", call.param("investorsCode"));
            return p == null ? Backend.answer("1", "商品不存在") : Backend.ok("OBJECT", product(p, true));
        });
        b.onUser("queryAllFavorInvestors.do", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement code : call.user.getAsJsonArray("favorites")) {
                list.add(product(b.find("products", "investorsCode", code.getAsString()), true));
            }
            return Backend.ok("LIST", list);
        });
        b.onUser("favorInvestorsAdd.do", call -> {
            if (b.find("products", "investorsCode", call.param("investorsCode")) == null) {
                return Backend.answer("1", "商品不存在");
            }
            call.user.getAsJsonArray("favorites").remove(new JsonPrimitive(call.param("investorsCode")));
            call.user.getAsJsonArray("favorites").add(call.param("investorsCode"));
            return Backend.answer("0", "添加自选成功");
        });
        b.onUser("favorInvestorsCancel.do", call -> {
            call.user.getAsJsonArray("favorites").remove(new JsonPrimitive(call.param("investors")));
            return Backend.answer("0", "删除自选成功");
        });
        b.onUser("queryIsOptional.do", call -> Backend.ok("OBJECT", new JsonPrimitive(
                call.user.getAsJsonArray("favorites").contains(new JsonPrimitive(call.param("investorsCode"))) ? "1" : "0")));
        b.onUser("queryUserPurse.do", call -> {
            JsonObject purse = new JsonObject();
            purse.add("userPurse", call.user.get("userPurse"));
            return Backend.ok("OBJECT", purse);
        });
    }

    /** A product as the lists show it: price (per second or per hour) and change against the close. */
    static JsonObject product(JsonObject p, boolean perSecond) {
        double now = p.get("nowPrice").getAsDouble(), close = p.get("closePrice").getAsDouble();
        JsonObject row = new JsonObject();
        row.add("investorsName", p.get("investorsName"));
        row.add("investorsCode", p.get("investorsCode"));
        row.add("investorsStatus", p.get("investorsStatus"));
        row.addProperty("investorsPrice", money(perSecond ? now : now * 3600));
        row.addProperty("changPoint", money((now - close) * 100 / close));
        return row;
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
