/*
 * Part of the ticket back-end stand-in: the cinemas' own member-card system (the account's cards,
 * pay codes behind the card password, recharge orders, delete, lock, bind, apply) and the pay tools.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipics.mcopsdk.security.util.SecurityUtils;

import java.math.BigDecimal;
import java.util.Random;

class CardApis {
    static final BigDecimal MAX_RECHARGE = new BigDecimal("5000");
    private static final Random random = new Random();

    static void register(final Backend b) {
        final World w = b.world;

        b.on("card.getMemberCards", c -> {
            JSONObject user = c.user();
            String cinemaLinkId = c.str("cinemaLinkId");
            JSONArray cards = new JSONArray();
            for (JSONObject card : w.where("memberCards", "userId", user.getString("userId"))) {
                if (cinemaLinkId == null || cinemaLinkId.isEmpty() || cinemaLinkId.equals(card.getString("cinemaLinkId"))) {
                    cards.add(cardView(w, card));
                }
            }
            JSONObject answer = new JSONObject(true);
            answer.put("cards", cards);
            return answer;
        });
        b.on("card.getCardCode", c -> {
            JSONObject card = ownCard(c, c.need("cardNo"));
            checkPassword(card, c.need("password"));
            JSONArray codes = new JSONArray();
            codes.add(String.format("%s%06d", card.getString("cardNo"), random.nextInt(1000000)));
            JSONObject answer = new JSONObject(true);
            answer.put("codes", codes);
            return answer;
        });
        b.on("card.getPayTools", c -> payTools(w, false));
        b.on("card.recharge", c -> {
            JSONObject user = c.user();
            JSONObject card = ownCard(c, c.need("cardNo"));
            if (!"NORMAL".equals(card.getString("status"))) {
                throw new BackendException(8002, "该卡已锁定");
            }
            String amount = c.need("amount");
            BigDecimal value;
            try {
                value = new BigDecimal(amount);
            } catch (NumberFormatException e) {
                throw new BackendException(8003, "充值金额不合法");
            }
            if (value.signum() <= 0 || value.scale() > 2 || value.compareTo(MAX_RECHARGE) > 0) {
                throw new BackendException(8003, "充值金额不合法");
            }
            JSONObject order = OrderApis.newOrder(c, user, "RECHARGE", "WAIT_PAY", World.money(value),
                    c.str("payMethod") == null ? "ALIPAY" : c.str("payMethod"));
            order.put("cardNo", card.getString("cardNo"));
            order.put("cinemaLinkId", card.getString("cinemaLinkId"));
            return OrderApis.payable(order);
        });
        b.on("card.deleteCard", c -> {
            JSONObject card = ownCard(c, c.need("cardNo"));
            card.put("userId", "");
            return new JSONObject();
        });
        b.on("card.lockCard", c -> {
            JSONObject card = ownCard(c, c.need("cardNo"));
            card.put("status", "LOCKED");
            return new JSONObject();
        });
        b.on("card.bindCard", c -> {
            JSONObject user = c.user();
            JSONObject card = w.get("memberCards", "cardNo", c.need("cardNo"), 8004, "卡号不存在");
            String cinemaLinkId = c.str("cinemaLinkId");
            if (cinemaLinkId != null && !cinemaLinkId.isEmpty() && !cinemaLinkId.equals(card.getString("cinemaLinkId"))) {
                throw new BackendException(8004, "卡号不存在");
            }
            checkPassword(card, c.need("password"));
            if (!card.getString("userId").isEmpty()) {
                throw new BackendException(8005, "该卡已被绑定");
            }
            card.put("userId", user.getString("userId"));
            return new JSONObject();
        });
        b.on("card.applyCard", c -> {
            JSONObject user = c.user();
            JSONObject cinema = w.get("cinemas", "cinemaLinkId", c.need("cinemaLinkId"), 3005, "影城不存在");
            if (!cinema.getBooleanValue("cardApplyOpen")) {
                throw new BackendException(8006, "该影城暂未开放申请会员卡");
            }
            JSONObject card = new JSONObject(true);
            card.put("cardNo", String.format("8009%06d", random.nextInt(1000000)));
            card.put("password", String.format("%06d", random.nextInt(1000000)));
            card.put("userId", user.getString("userId"));
            card.put("cinemaLinkId", cinema.getString("cinemaLinkId"));
            card.put("cardName", cinema.getString("cinemaName") + "会员卡");
            card.put("levelName", "普通卡");
            card.put("balance", "0.00");
            card.put("phone", c.str("mobile") == null || c.str("mobile").isEmpty() ? user.getString("mobile") : c.str("mobile"));
            card.put("status", "NORMAL");
            card.put("expireDate", c.now() + 365 * 86400000L);
            card.put("discount", "9.5折");
            card.put("points", 0);
            w.table("memberCards").add(card);
            return new JSONObject();
        });
    }

    static JSONObject ownCard(Call c, String cardNo) {
        JSONObject card = c.world.get("memberCards", "cardNo", cardNo, 8004, "卡号不存在");
        if (!card.getString("userId").equals(c.userId())) {
            throw new BackendException(8004, "卡号不存在");
        }
        return card;
    }

    static void checkPassword(JSONObject card, String password) {
        if (!card.getString("password").equals(password) && !SecurityUtils.getMd5(card.getString("password")).equalsIgnoreCase(password)) {
            throw new BackendException(8001, "会员卡密码错误");
        }
        if ("LOCKED".equals(card.getString("status"))) {
            throw new BackendException(8002, "该卡已锁定");
        }
    }

    static JSONObject cardView(World w, JSONObject card) {
        JSONObject v = World.copy(card, "password", "userId", "discount");
        JSONObject cinema = w.find("cinemas", "cinemaLinkId", card.getString("cinemaLinkId"));
        v.put("cinemaName", cinema == null ? "" : cinema.getString("cinemaName"));
        v.put("balance", World.cents(card.getString("balance")));
        v.put("points", String.valueOf(card.getIntValue("points")));
        return v;
    }

    /** The pay tools; paying with a member card only where the order allows it. */
    static JSONArray payTools(World w, boolean withCard) {
        JSONArray tools = new JSONArray();
        for (JSONObject tool : w.rows("payTools")) {
            if (withCard || !"CARD".equals(tool.getString("payMethod"))) {
                tools.add(World.copy(tool));
            }
        }
        return tools;
    }
}
