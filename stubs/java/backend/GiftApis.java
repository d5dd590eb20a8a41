/*
 * Part of the ticket back-end stand-in: the points mall (gifts of a cinema, exchanging points for a
 * gift, the gift orders) and the app's current version.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * Registers back-end handlers for the points mall: listing and detailing a cinema's gifts,
 * exchanging points for a gift, listing and reading the caller's gift orders, and returning a copy
 * of the stored app version. An exchange checks stock before points, then lowers both, logs a
 * negative points record and stores an order that is SUCCESS with a random code for COUPON gifts
 * and WAITING for other gifts.
 */
class GiftApis {
    private static final Random random = new Random();

    static void register(final Backend b) {
        final World w = b.world;

        b.on("gift.getGiftList", c -> {
            String cinemaLinkId = c.need("cinemaLinkId");
            JSONArray gifts = new JSONArray();
            for (JSONObject gift : w.where("gifts", "cinemaLinkId", cinemaLinkId)) {
                gifts.add(giftView(gift));
            }
            JSONObject answer = new JSONObject(true);
            answer.put("gifts", gifts);
            return answer;
        });
        b.on("gift.getGiftDetail", c -> giftView(w.get("gifts", "giftId", c.need("giftId"), 9003, "礼品不存在")));
        b.on("gift.exchangeGift", c -> {
            JSONObject user = c.user();
            JSONObject gift = w.get("gifts", "giftId", c.need("giftId"), 9003, "礼品不存在");
            if (gift.getIntValue("stock") <= 0) {
                throw new BackendException(9002, "礼品已兑完");
            }
            if (user.getIntValue("points") < gift.getIntValue("points")) {
                throw new BackendException(9001, "积分不足");
            }
            user.put("points", user.getIntValue("points") - gift.getIntValue("points"));
            gift.put("stock", gift.getIntValue("stock") - 1);
            JSONObject record = new JSONObject(true);
            record.put("pointId", w.newId("P"));
            record.put("userId", user.getString("userId"));
            record.put("points", -gift.getIntValue("points"));
            record.put("description", "兑换 " + gift.getString("name"));
            record.put("time", c.now());
            w.table("points").add(record);
            JSONObject cinema = w.find("cinemas", "cinemaLinkId", gift.getString("cinemaLinkId"));
            JSONObject order = new JSONObject(true);
            order.put("orderId", w.newId("GO"));
            order.put("userId", user.getString("userId"));
            order.put("giftId", gift.getString("giftId"));
            order.put("giftName", gift.getString("name"));
            order.put("picUrl", gift.getString("picUrl"));
            order.put("cinemaName", cinema == null ? "" : cinema.getString("cinemaName"));
            boolean coupon = "COUPON".equals(gift.getString("type"));
            order.put("status", coupon ? "SUCCESS" : "WAITING");
            order.put("couponCode", coupon ? String.format("GC%08d", random.nextInt(100000000)) : "");
            order.put("description", gift.getString("description"));
            order.put("points", gift.getIntValue("points"));
            order.put("createTime", c.now());
            w.table("giftOrders").add(order);
            return giftOrderView(order);
        });
        b.on("gift.getGiftOrders", c -> {
            JSONArray orders = new JSONArray();
            for (JSONObject order : AccountApis.sortedByTime(w.where("giftOrders", "userId", c.userId()), "createTime")) {
                orders.add(giftOrderView(order));
            }
            JSONObject answer = new JSONObject(true);
            answer.put("orders", orders);
            return answer;
        });
        b.on("gift.getGiftOrderDetail", c -> {
            JSONObject order = w.get("giftOrders", "orderId", c.need("orderId"), 9004, "兑换记录不存在");
            if (!order.getString("userId").equals(c.userId())) {
                throw new BackendException(9004, "兑换记录不存在");
            }
            return giftOrderView(order);
        });
        b.on("app.getAppVersion", c -> World.copy(w.data.getJSONObject("version")));
    }

    static JSONObject giftView(JSONObject gift) {
        JSONObject v = World.copy(gift);
        v.put("notice", "COUPON".equals(gift.getString("type")) ? "兑换后凭兑换码到影城领取" : "兑换后到影城前台领取，工作人员备货后通知");
        return v;
    }

    static JSONObject giftOrderView(JSONObject order) {
        JSONObject v = World.copy(order, "userId");
        v.put("notice", "SUCCESS".equals(order.getString("status")) ? "凭兑换码到影城领取" : "礼品备货中，请留意消息通知");
        return v;
    }
}
