// Stand-in for the backend's shop and "mine" paths.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Shop goods; the user's totals, nickname and avatar (uploaded files are kept in memory and served
 * under images/); binding a referrer (a broker of the store), which joins the broker's group.
 */
final class ShopEndpoints {

    static void register(Backend b, HttpServer server) {
        Map<String, byte[]> files = new HashMap<>();
        b.on("queryShop.do", call -> {
            JsonArray goods = b.list("goods"), page = new JsonArray();
            int size = Integer.parseInt(call.param("pageSize")), from = (Integer.parseInt(call.param("pageNo")) - 1) * size;
            for (int i = from; i < Math.min(from + size, goods.size()); i++) {
                page.add(shown(goods.get(i).getAsJsonObject()));
            }
            return Backend.ok("LIST", page);
        });
        b.on("getShopGoodsDetail.do", call -> {
            JsonObject goods = b.find("goods", "goodsId", call.param("goodsId"));
            if (goods == null) {
                return Backend.answer("1", "商品不存在");
            }
            JsonObject detail = shown(goods);
            JsonArray more = new JsonArray();
            for (JsonElement e : b.list("goods")) {
                JsonObject other = e.getAsJsonObject();
                if (other != goods && other.get("investorsCode").equals(goods.get("investorsCode"))) {
                    more.add(shown(other));
                }
            }
            detail.add("more", more);
            return Backend.ok("OBJECT", detail);
        });
        b.onUser("queryTotalWorth.do", call -> {
            JsonObject u = call.user, info = new JsonObject();
            double positions = 0;
            int count = 0;
            if (u.has("positions")) {
                for (JsonElement e : u.getAsJsonArray("positions")) {
                    JsonObject p = e.getAsJsonObject();
                    positions += p.get("positionNum").getAsDouble()
                            * b.find("products", "investorsCode", p.get("investorsCode").getAsString()).get("nowPrice").getAsDouble();
                    count++;
                }
            }
            for (String key : new String[]{"userAvatar", "userName", "brokerNo", "brokerRealName"}) {
                info.add(key, u.get(key));
            }
            info.addProperty("totalWorth", MarketEndpoints.money(u.get("userPurse").getAsDouble() + positions));
            info.addProperty("investmentNumber", String.valueOf(count));
            info.addProperty("positionPrice", MarketEndpoints.money(positions));
            info.addProperty("totalRechargeMoney", value(u, "totalRechargeMoney", "0.00"));
            info.addProperty("totalWithdrawMoney", value(u, "totalWithdrawMoney", "0.00"));
            int growth = Integer.parseInt(value(u, "userGrowth", "0"));
            JsonObject level = new JsonObject();
            level.addProperty("userLevelValue", String.valueOf(growth));
            level.addProperty("userLevel", "V" + (growth / 100 + 1));
            info.add("tUserGrowth", level);
            return Backend.ok("OBJECT", info);
        });
        b.onUser("userModifyMessage.do", call -> {
            String content = call.param("content");
            if ("0".equals(call.param("type")) && !content.trim().isEmpty()) {
                call.user.addProperty("userName", content.trim());
            } else if ("22".equals(call.param("type")) && files.containsKey(content)) {
                call.user.addProperty("userAvatar", content);
            } else {
                return Backend.answer("1", "修改失败");
            }
            return Backend.ok();
        });
        b.onUser("fileupload.do", call -> {
            // the body's first line is the multipart boundary; the part named userFile holds the file
            String body = new String(call.body, StandardCharsets.ISO_8859_1);
            String boundary = body.substring(0, body.indexOf("\r\n"));
            int part = body.indexOf("name=\"userFile\"");
            if (part < 0) {
                return Backend.answer("1", "没有文件");
            }
            int name = body.indexOf("filename=\"", part) + 10, start = body.indexOf("\r\n\r\n", part) + 4;
            String path = "upload/" + (files.size() + 1) + "_" + body.substring(name, body.indexOf('"', name));
            files.put(path, Arrays.copyOfRange(call.body, start, body.indexOf("\r\n" + boundary, start)));
            JsonObject image = new JsonObject();
            image.addProperty("imageURL", path);
            return Backend.ok("OBJECT", image);
        });
        b.onUser("addBroker.do", call -> {
            JsonObject broker = b.find("brokers", "brokerNo", call.param("brokerNo"));
            if (broker == null) {
                return Backend.answer("1", "推荐人编号不存在");
            }
            if (!call.user.get("brokerNo").getAsString().isEmpty()) {
                return Backend.answer("1", "已绑定推荐人");
            }
            call.user.add("brokerNo", broker.get("brokerNo"));
            call.user.add("brokerRealName", broker.get("brokerRealName"));
            call.user.getAsJsonArray("groups").add(broker.get("group"));
            JsonArray list = new JsonArray();
            list.add(broker.get("group"));
            return Backend.ok("LIST", list);
        });
        server.createContext("/images/", ex -> {
            byte[] file;
            synchronized (b) {
                file = files.get(ex.getRequestURI().getPath().substring(8));
            }
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file == null ? new byte[0] : file);
            }
        });
    }

    /** Goods as the grid and the detail show them: the picture is goods/<goodsId>.jpg. */
    private static JsonObject shown(JsonObject goods) {
        JsonObject row = goods.deepCopy();
        row.addProperty("image", "goods/" + goods.get("goodsId").getAsString() + ".jpg");
        return row;
    }

    private static String value(JsonObject user, String key, String none) {
        return user.has(key) ? user.get(key).getAsString() : none;
    }
}
