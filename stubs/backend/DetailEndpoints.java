// Stand-in for the backend's product detail paths.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.MarketEndpoints.money;

/**
 * A product's detail: the quote (against the close), minute prices, daily history, order book,
 * trades and the investor, from the product and its seed "details" entry (minutes "time price
 * seconds", days "date open close high low seconds", bids/asks "price seconds", trades "time price
 * seconds"); its comments and news, paged.
 */
final class DetailEndpoints {

    static void register(Backend b) {
        b.on("publishInformation.do", call -> {
            JsonObject p = b.find("products", "investorsCode", call.param("pcode"));
            if (p == null) {
                return Backend.answer("1", "商品不存在");
            }
            JsonObject d = details(b, p), detail = new JsonObject();
            double now = p.get("nowPrice").getAsDouble(), open = p.get("openPrice").getAsDouble();
            double close = p.get("closePrice").getAsDouble(), high = Math.max(open, now), low = Math.min(open, now);
            double amount = 0, seconds = 0, today = p.get("todaySeconds").getAsDouble();
            JsonArray minutes = new JsonArray();
            for (String[] m : rows(d, "minutes")) {
                double price = Double.parseDouble(m[1]), num = Double.parseDouble(m[2]);
                high = Math.max(high, price);
                low = Math.min(low, price);
                amount += price * num;
                seconds += num;
                minutes.add(row("time", m[0], "price", m[1], "buyAndSell", m[2]));
            }
            // the day's seconds traded at the minutes' average price
            double average = seconds == 0 ? now : amount / seconds;
            JsonObject base = row("openPrice", money(open), "closePrice", money(close), "price", money(now),
                    "higestPrice", money(high), "lowestPrice", money(low),
                    "averagePrice", money(average), "addPrice", money(now - close),
                    "changPoint", money((now - close) * 100 / close) + "%", "changeMoney", money(today * average),
                    "turnoverNum", String.format(Locale.US, "%.1f万秒", today / 10000),
                    "circulatingTime", p.get("totalSeconds").getAsString() + "秒",
                    "investorsPrice", String.format(Locale.US, "%.1f万元", now * p.get("totalSeconds").getAsDouble() / 10000));
            JsonArray days = new JsonArray();
            Double before = null;
            for (String[] day : rows(d, "days")) {
                double o = Double.parseDouble(day[1]), c = Double.parseDouble(day[2]), num = Double.parseDouble(day[5]);
                double ref = before == null ? o : before;
                before = c;
                days.add(row("investorsDate", day[0], "investorsOpenPrice", day[1], "investorsTodayClosePrice", day[2],
                        "investorsHighestPrice", day[3], "investorsLowestPrice", day[4], "investorsClosePrice", money(ref),
                        "investorsAllMoney", money(num * (o + c) / 2 / 10000) + "万元", "investorsAllNum", day[5] + "秒",
                        "uplow", money(c - ref), "uplowPrice", money((c - ref) * 100 / ref) + "%"));
            }
            detail.add("baseInformation", base);
            detail.add("minitePriceList", minutes);
            detail.add("tInvestHisList", days);
            detail.add("buyFiverList", levels(rows(d, "bids")));
            detail.add("sellFilverList", levels(rows(d, "asks")));
            JsonArray trades = new JsonArray();
            for (String[] t : rows(d, "trades")) {
                trades.add(row("time", t[0], "price", t[1], "num", t[2]));
            }
            detail.add("buyAndSellerList", trades);
            JsonObject investor = row("investorsName", p.get("investorsName").getAsString(),
                    "investorsStatus", p.get("investorsStatus").getAsString(),
                    "investorsAvatar", "avatar/" + p.get("investorsCode").getAsString() + ".png");
            for (String key : new String[]{"inAWord", "investorsIntroduce"}) {
                investor.add(key, d.get(key));
            }
            detail.add("investors", investor);
            return Backend.ok("OBJECT", detail);
        });
        b.on("queryInvestorsEva.do", call -> Backend.ok("LIST", Backend.page(list(b, call.param("investorsCode"), "comments"), call)));
        b.on("queryInvestorsMsg.do", call -> Backend.ok("LIST", Backend.page(list(b, call.param("investorsId"), "news"), call)));
    }

    private static JsonObject details(Backend b, JsonObject p) {
        JsonElement d = b.data.getAsJsonObject("details").get(p.get("investorsCode").getAsString());
        return d == null ? new JsonObject() : d.getAsJsonObject();
    }

    private static JsonArray list(Backend b, String code, String name) {
        JsonObject p = b.find("products", "investorsCode", code);
        JsonArray list = p == null ? null : details(b, p).getAsJsonArray(name);
        return list == null ? new JsonArray() : list;
    }

    /** The rows of a list of space-separated strings. */
    private static Iterable<String[]> rows(JsonObject d, String name) {
        List<String[]> rows = new ArrayList<>();
        if (d.has(name)) {
            for (JsonElement e : d.getAsJsonArray(name)) {
                rows.add(e.getAsString().split(" "));
            }
        }
        return rows;
    }

    private static JsonArray levels(Iterable<String[]> rows) {
        JsonArray levels = new JsonArray();
        for (String[] r : rows) {
            levels.add(row("price", r[0], "num", r[1]));
        }
        return levels;
    }

    private static JsonObject row(String... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.addProperty(pairs[i], pairs[i + 1]);
        }
        return row;
    }
}
