/*
 * Part of the ticket back-end stand-in: coupons and online coupons (of the account, usable for an
 * order, looked up by code, bound by code, used and given back by orders) and the member-card
 * levels on sale with their orders.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class CouponApis {

    static void register(final Backend b) {
        final World w = b.world;

        b.on("account.getOnlineCoupons", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject coupon : w.where("onlineCoupons", "userId", c.userId())) {
                list.add(onlineCouponView(coupon));
            }
            return list;
        });
        b.on("account.bindOnlineCoupon", c -> {
            JSONObject user = c.user();
            JSONObject coupon = w.get("onlineCoupons", "couponCode", c.need("couponCode"), 2001, "券码不存在");
            if (!coupon.getString("userId").isEmpty()) {
                throw new BackendException(2002, coupon.getString("userId").equals(user.getString("userId")) ? "您已绑定该券" : "该券已被绑定");
            }
            check(c, coupon);
            coupon.put("userId", user.getString("userId"));
            return new JSONObject();
        });
        b.on("coupon.getCoupons", c -> {
            JSONObject user = c.user();
            String cinemaLinkId = c.need("cinemaLinkId");
            String ticketPrice = c.str("ticketPrivilegePrice");
            boolean goods = c.str("goodsParamsJson") != null && c.str("goodsParamsJson").length() > 2;
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject coupon : w.where("coupons", "userId", user.getString("userId"))) {
                boolean forTicket = "TICKET".equals(coupon.getString("applyTo"));
                if (usable(c, coupon) && atCinema(coupon, cinemaLinkId) && (forTicket || goods)
                        && (!forTicket || ticketPrice == null || ticketPrice.isEmpty()
                        || World.money(coupon.getString("minPrice")).movePointRight(2).compareTo(new BigDecimal(ticketPrice)) <= 0)) {
                    list.add(couponView(coupon));
                }
            }
            return list;
        });
        b.on("coupon.getCouponsByGoods", c -> {
            JSONObject user = c.user();
            String cinemaLinkId = c.need("cinemaLinkId");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject coupon : w.where("coupons", "userId", user.getString("userId"))) {
                if (usable(c, coupon) && atCinema(coupon, cinemaLinkId) && "GOODS".equals(coupon.getString("applyTo"))) {
                    list.add(couponView(coupon));
                }
            }
            return list;
        });
        b.on("coupon.getCoupon", c -> {
            JSONObject coupon = couponOf(c, "coupons", c.need("couponCode"));
            String cinemaLinkId = c.str("cinemaLinkId");
            if (cinemaLinkId != null && !atCinema(coupon, cinemaLinkId)) {
                throw new BackendException(2005, "该券不适用于本影城");
            }
            return couponView(coupon);
        });
        b.on("coupon.getOnlineCoupon", c -> {
            JSONObject coupon = couponOf(c, "onlineCoupons", c.need("couponCode"));
            if (!forFilm(coupon, c.str("filmId"))) {
                throw new BackendException(2006, "该券不适用于本影片");
            }
            return onlineCouponView(coupon);
        });
        b.on("coupon.getAvailableOnlineCoupons", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject coupon : w.where("onlineCoupons", "userId", c.userId())) {
                if (usable(c, coupon) && forFilm(coupon, c.str("filmId"))) {
                    list.add(onlineCouponView(coupon));
                }
            }
            return list;
        });

        b.on("level.getLevelGoods", c -> {
            JSONObject user = c.user();
            int current = user.getIntValue("levelNumber");
            JSONArray levels = new JSONArray();
            JSONArray forSale = new JSONArray();
            JSONArray rights = new JSONArray();
            for (JSONObject level : w.rows("levels")) {
                if (level.getIntValue("levelNumber") <= current) {
                    continue;
                }
                levels.add(saleInfo(level, null));
                for (JSONObject goods : w.where("levelGoods", "levelId", level.getIntValue("levelId"))) {
                    forSale.add(saleInfo(level, goods));
                }
                rights.addAll(AccountApis.rights(level));
            }
            JSONObject answer = new JSONObject(true);
            answer.put("levels", levels);
            answer.put("forSaleLevels", forSale);
            answer.put("rights", rights);
            answer.put("currentLevelNumber", current);
            answer.put("warningInfo", w.data.getString("levelWarning"));
            return answer;
        });
        b.on("level.getPayInfo", c -> {
            c.user();
            JSONObject goods = w.get("levelGoods", "levelGoodsId", c.need("levelGoodsId"), 7003, "该等级商品不存在");
            JSONObject privilege = new JSONObject(true);
            privilege.put("privilegeId", "0");
            privilege.put("privilegeName", "原价");
            privilege.put("privilegeTag1", "");
            privilege.put("privilegeTag2", "");
            privilege.put("paytoolOnly", "");
            privilege.put("privilegeTotalPrice", World.cents(goods.getString("price")));
            privilege.put("discountPrice", "0");
            privilege.put("goodsCost", "0");
            privilege.put("originalGoodsTotalPrice", "0");
            privilege.put("ticketInfos", new JSONArray());
            privilege.put("goodsInfos", new JSONArray());
            JSONArray privileges = new JSONArray();
            privileges.add(privilege);
            JSONObject answer = new JSONObject(true);
            answer.put("privileges", privileges);
            answer.put("pointCanUseCards", new JSONArray());
            answer.put("payTools", CardApis.payTools(w, false));
            answer.put("canUseVou", false);
            answer.put("canUseOnlineCoupon", false);
            answer.put("canUsePointCanUseCard", false);
            return answer;
        });
        b.on("level.createLevelOrder", c -> {
            JSONObject user = c.user();
            JSONObject goods = w.get("levelGoods", "levelGoodsId", c.need("levelGoodsId"), 7003, "该等级商品不存在");
            JSONObject level = w.find("levels", "levelId", goods.getIntValue("levelId"));
            if (level.getIntValue("levelNumber") <= user.getIntValue("levelNumber")) {
                throw new BackendException(7004, "只能购买高于当前等级的会员等级");
            }
            String payAmount = c.str("payAmount");
            if (payAmount != null && !payAmount.isEmpty()
                    && new BigDecimal(payAmount).compareTo(new BigDecimal(World.cents(goods.getString("price")))) != 0
                    && World.money(payAmount).compareTo(World.money(goods.getString("price"))) != 0) {
                throw new BackendException(7002, "支付金额与订单不符");
            }
            for (JSONObject order : w.where("orders", "userId", user.getString("userId"))) {
                OrderApis.expire(c, order);
                if ("WAIT_LEVEL".equals(order.getString("orderStatus"))) {
                    throw new BackendException(7005, "您有未支付的等级订单，请先支付或取消");
                }
            }
            JSONObject payTool = w.find("payTools", "payToolId", c.str("payToolId"));
            JSONObject order = OrderApis.newOrder(c, user, "LEVEL_GOODS", "WAIT_LEVEL", goods.getString("price"),
                    payTool == null ? "ALIPAY" : payTool.getString("payMethod"));
            order.put("levelGoodsId", goods.getIntValue("levelGoodsId"));
            return OrderApis.payable(order);
        });
        b.on("level.getLevelOrderDetail", c -> {
            JSONObject order = OrderApis.ownOrder(c, c.need("orderId"));
            if (!"LEVEL_GOODS".equals(order.getString("orderType"))) {
                throw new BackendException(6004, "订单不存在");
            }
            OrderApis.expire(c, order);
            JSONObject goods = w.find("levelGoods", "levelGoodsId", order.getIntValue("levelGoodsId"));
            JSONObject level = w.find("levels", "levelId", goods.getIntValue("levelId"));
            JSONObject user = c.user();
            JSONObject answer = new JSONObject(true);
            answer.put("orderId", order.getString("orderId"));
            answer.put("orderType", order.getString("orderType"));
            answer.put("orderStatus", order.getString("orderStatus"));
            String status = order.getString("orderStatus");
            answer.put("expireIn", "WAIT_LEVEL".equals(status) ? Math.max(0, (order.getLongValue("payDeadline") - c.now()) / 1000) : 0);
            answer.put("levelName", level.getString("levelName"));
            long expire = "LEVEL_SUCCESS".equals(status) && user.get("levelExpireDate") instanceof Long
                    ? user.getLongValue("levelExpireDate")
                    : c.now() + Long.parseLong(goods.getString("validDate")) * 86400000L;
            answer.put("expireDate", expire);
            answer.put("price", World.cents(order.getString("amount")));
            answer.put("payMethod", order.getString("payMethod"));
            return answer;
        });
    }

    private static JSONObject saleInfo(JSONObject level, JSONObject goods) {
        JSONObject info = new JSONObject(true);
        info.put("levelId", level.getIntValue("levelId"));
        info.put("levelName", level.getString("levelName"));
        info.put("levelNumber", level.getIntValue("levelNumber"));
        info.put("validDate", goods == null ? "" : goods.getString("validDate"));
        info.put("price", goods == null ? "" : World.cents(goods.getString("price")));
        info.put("levelGoodsId", goods == null ? 0 : goods.getIntValue("levelGoodsId"));
        return info;
    }

    static boolean usable(Call c, JSONObject coupon) {
        return "UNUSED".equals(coupon.getString("status")) && coupon.getLongValue("expireDate") > c.now();
    }

    /** The coupon with this code, when it is the account's or nobody's yet and can be used. */
    private static JSONObject couponOf(Call c, String table, String code) {
        String userId = c.userId();
        JSONObject coupon = c.world.get(table, "couponCode", code, 2001, "券码不存在");
        String owner = coupon.getString("userId");
        if (!owner.isEmpty() && !owner.equals(userId)) {
            throw new BackendException(2001, "券码不存在");
        }
        check(c, coupon);
        return coupon;
    }

    /** The error of a coupon that can't be used. */
    private static void check(Call c, JSONObject coupon) {
        if (!"UNUSED".equals(coupon.getString("status"))) {
            throw new BackendException(2004, "该券已使用");
        }
        if (coupon.getLongValue("expireDate") <= c.now()) {
            throw new BackendException(2003, "该券已过期");
        }
    }

    private static boolean atCinema(JSONObject coupon, String cinemaLinkId) {
        JSONArray cinemas = coupon.getJSONArray("cinemaLinkIds");
        return cinemas == null || cinemas.isEmpty() || cinemas.contains(cinemaLinkId);
    }

    private static boolean forFilm(JSONObject coupon, String filmId) {
        JSONArray films = coupon.getJSONArray("filmIds");
        return films == null || films.isEmpty() || filmId == null || filmId.isEmpty() || films.contains(filmId);
    }

    static JSONObject couponView(JSONObject coupon) {
        JSONObject v = new JSONObject(true);
        v.put("couponCode", coupon.getString("couponCode"));
        v.put("couponName", coupon.getString("name"));
        v.put("couponUseType", "GOODS".equals(coupon.getString("applyTo")) ? "VOUCHER_POLICY_FOR_GOODS" : "VOUCHER_POLICY_FOR_TICKET");
        v.put("discountPrice", World.cents(coupon.getString("amount")));
        v.put("goodCouponDiscountType", 0);
        v.put("cinemaLinkIds", coupon.getJSONArray("cinemaLinkIds"));
        v.put("expireTime", coupon.getLongValue("expireDate"));
        BigDecimal min = World.money(coupon.getString("minPrice"));
        v.put("description", min.signum() > 0 ? "满" + min.stripTrailingZeros().toPlainString() + "元可用" : "无门槛");
        return v;
    }

    static JSONObject onlineCouponView(JSONObject coupon) {
        JSONObject v = new JSONObject(true);
        v.put("couponCode", coupon.getString("couponCode"));
        v.put("couponName", coupon.getString("name"));
        v.put("useType", "TICKET");
        v.put("discountPrice", World.cents(coupon.getString("amount")));
        BigDecimal min = World.money(coupon.getString("minPrice"));
        String amount = World.money(coupon.getString("amount")).stripTrailingZeros().toPlainString();
        v.put("discountDescribe", min.signum() > 0 ? "满" + min.stripTrailingZeros().toPlainString() + "减" + amount : "立减" + amount + "元");
        v.put("description", coupon.getString("description"));
        v.put("expireTime", coupon.getLongValue("expireDate"));
        return v;
    }

    /**
     * Marks the codes used by the order being made and answers what they take off: ticket coupons at
     * most the tickets, goods coupons at most the goods.
     */
    static BigDecimal useCoupons(Call c, JSONObject user, JSONObject cinema, List<String> codes, BigDecimal tickets, BigDecimal goods, String orderId) {
        BigDecimal ticketOff = BigDecimal.ZERO;
        BigDecimal goodsOff = BigDecimal.ZERO;
        List<JSONObject> used = new ArrayList<>();
        for (String code : codes) {
            JSONObject coupon = c.world.find("coupons", "couponCode", code);
            boolean online = false;
            if (coupon == null) {
                coupon = c.world.find("onlineCoupons", "couponCode", code);
                online = true;
            }
            if (coupon == null || (!coupon.getString("userId").isEmpty() && !coupon.getString("userId").equals(user.getString("userId")))) {
                throw new BackendException(2001, "券码不存在: " + code);
            }
            check(c, coupon);
            if (!online && !atCinema(coupon, cinema.getString("cinemaLinkId"))) {
                throw new BackendException(2005, "该券不适用于本影城");
            }
            if (!online && "GOODS".equals(coupon.getString("applyTo"))) {
                goodsOff = goodsOff.add(World.money(coupon.getString("amount")));
            } else {
                ticketOff = ticketOff.add(World.money(coupon.getString("amount")));
            }
            used.add(coupon);
        }
        for (JSONObject coupon : used) {
            coupon.put("status", "USED");
            coupon.put("usedBy", orderId);
        }
        return ticketOff.min(tickets).add(goodsOff.min(goods));
    }

    /** Gives back the coupons an order took when it is cancelled, closed or refunded. */
    static void releaseCoupons(World w, JSONObject order) {
        for (String table : new String[]{"coupons", "onlineCoupons"}) {
            for (JSONObject coupon : w.where(table, "usedBy", order.getString("orderId"))) {
                coupon.put("status", "UNUSED");
                coupon.remove("usedBy");
            }
        }
    }
}
