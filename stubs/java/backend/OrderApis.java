/*
 * Part of the ticket back-end stand-in: seat locks, hall seats, goods, the pay info of an order, orders (create,
 * list, detail, cancel, refund, the one about to begin) and their payment (prepare for the payment
 * provider, the provider's paid notice, paying with a member card).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers back-end handlers for booking and paying: lockSeats rejects a schedule past its sales
 * cut-off, asks for 1 to 4 seats, and refuses seats held by an unexpired lock or by a paid or
 * waiting order, then stores a lock lasting LOCK_TIME. getPayInfo and createOrder both read that
 * lock by lockOrderId and the goods JSON; createOrder prices the tickets (at the member-card rate
 * when privilegeId is CARD), the goods, a fee per ticket and the coupons, then removes the lock
 * and stores a WAIT_PAY order with a pay deadline. No timer closes overdue orders: expire runs
 * whenever an order is read, closing it and releasing its coupons. pay.notify (its amount must
 * match the order) and card.payOrder (the card's balance must cover it) both end in paid.
 * Depending on the order type, paid raises the account's level, tops up a card, or issues pickup
 * codes and adds the integer part of the amount as points and growth.
 */
class OrderApis {
    static final long LOCK_TIME = 15 * 60000L;
    static final long PAY_TIME = 15 * 60000L;
    static final int ROWS = 12;
    static final int COLUMNS = 16;
    static final String FEE_PER_TICKET = "2.00";
    private static final Random random = new Random();
    private static final Pattern DISCOUNT = Pattern.compile("(\\d+(?:\\.\\d+)?)折");

    static void register(final Backend b) {
        final World w = b.world;

        b.on("order.lockSeats", c -> {
            JSONObject user = c.user();
            JSONObject schedule = w.get("schedules", "scheduleId", c.need("scheduleId"), 5002, "场次不存在");
            if (schedule.getLongValue("showTime") - CinemaApis.BEFORE_SOLD_TIME <= c.now()) {
                throw new BackendException(5003, "该场次已停止售票");
            }
            List<String> seatIds = c.list("seatIds");
            if (seatIds.isEmpty() || seatIds.size() > 4) {
                throw new BackendException(5004, "每次可选1到4个座位");
            }
            List<String> names = new ArrayList<>();
            for (String seatId : seatIds) {
                names.add(seatName(seatId));
            }
            List<String> taken = takenSeats(c, schedule.getString("scheduleId"));
            for (String name : names) {
                if (taken.contains(name)) {
                    throw new BackendException(5001, "座位" + name + "已被占用");
                }
            }
            JSONObject lock = new JSONObject(true);
            lock.put("lockOrderId", w.newId("L"));
            lock.put("userId", user.getString("userId"));
            lock.put("cinemaLinkId", schedule.getString("cinemaLinkId"));
            lock.put("scheduleId", schedule.getString("scheduleId"));
            lock.put("seatIds", String.join("|", seatIds));
            lock.put("seatNames", String.join(" ", names));
            lock.put("lockEndTime", c.now() + LOCK_TIME);
            w.table("locks").add(lock);
            return World.copy(lock, "userId", "cinemaLinkId", "scheduleId", "seatNames");
        });
        b.on("schedule.getSeats", c -> {
            String scheduleId = w.get("schedules", "scheduleId", c.need("scheduleId"), 5002, "场次不存在").getString("scheduleId");
            List<String> taken = takenSeats(c, scheduleId);
            JSONArray sold = new JSONArray();
            for (int row = 1; row <= ROWS; row++) {
                for (int column = 1; column <= COLUMNS; column++) {
                    if (taken.contains(seatName(row + "-" + column))) {
                        sold.add(row + "-" + column);
                    }
                }
            }
            JSONObject answer = new JSONObject(true);
            answer.put("rows", ROWS);
            answer.put("columns", COLUMNS);
            answer.put("soldSeatIds", sold);
            return answer;
        });
        b.on("goods.getGoods", c -> {
            String cinemaLinkId = c.need("cinemaLinkId");
            w.get("cinemas", "cinemaLinkId", cinemaLinkId, 3005, "影城不存在");
            List<String> seats = c.list("seatIds");
            Map<String, JSONArray> groups = new LinkedHashMap<>();
            if (c.str("scheduleId") != null && !seats.isEmpty()) {
                JSONArray privileged = new JSONArray();
                for (JSONObject good : w.where("goods", "cinemaLinkId", cinemaLinkId)) {
                    if (good.getString("ticketPrivilegePrice") != null && good.getIntValue("stock") > 0) {
                        JSONObject v = goodView(good);
                        v.put("type", 0);
                        v.put("price", World.cents(good.getString("ticketPrivilegePrice")));
                        v.put("originalPrice", World.cents(good.getString("price")));
                        v.put("privilegeTags", JSON.parseArray("[\"购票特惠\"]"));
                        v.put("privilegeMinCount", 1);
                        v.put("privilegeMaxCount", seats.size());
                        privileged.add(v);
                    }
                }
                if (!privileged.isEmpty()) {
                    groups.put("购票特惠", privileged);
                }
            }
            for (JSONObject good : w.where("goods", "cinemaLinkId", cinemaLinkId)) {
                if (good.getIntValue("stock") > 0) {
                    groups.computeIfAbsent(good.getString("groupName"), k -> new JSONArray()).add(goodView(good));
                }
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
                JSONObject group = new JSONObject(true);
                group.put("groupName", e.getKey());
                group.put("description", "购票特惠".equals(e.getKey()) ? "与电影票同时购买享特价" : "");
                group.put("goods", e.getValue());
                list.add(group);
            }
            JSONObject answer = new JSONObject(true);
            answer.put("groups", list);
            return answer;
        });
        b.on("order.getPayInfo", c -> payInfo(c, c.user()));
        b.on("order.createOrder", c -> {
            JSONObject user = c.user();
            String cinemaLinkId = c.need("cinemaLinkId");
            JSONObject cinema = w.get("cinemas", "cinemaLinkId", cinemaLinkId, 3005, "影城不存在");
            JSONObject lock = lockOf(c, user);
            List<JSONObject> goods = orderGoods(c, cinemaLinkId, lock);
            if (lock == null && goods.isEmpty()) {
                throw new BackendException(6003, "请选择座位或卖品");
            }
            JSONObject order = new JSONObject(true);
            order.put("orderId", w.newId("O"));
            order.put("userId", user.getString("userId"));
            order.put("orderType", lock == null ? "GOODS" : "TICKET");
            order.put("orderStatus", "WAIT_PAY");
            order.put("cinemaLinkId", cinemaLinkId);
            BigDecimal tickets = BigDecimal.ZERO;
            BigDecimal fee = BigDecimal.ZERO;
            BigDecimal rate = "CARD".equals(c.str("privilegeId")) ? memberRate(cardsAt(w, user, cinemaLinkId)) : BigDecimal.ONE;
            if (lock != null) {
                JSONObject schedule = w.find("schedules", "scheduleId", lock.getString("scheduleId"));
                List<String> seatNames = new ArrayList<>();
                for (String name : lock.getString("seatNames").split(" ")) {
                    seatNames.add(name);
                }
                order.put("filmId", schedule.getString("filmId"));
                order.put("scheduleId", schedule.getString("scheduleId"));
                order.put("hallName", schedule.getString("hallName"));
                order.put("showTime", schedule.getLongValue("showTime"));
                order.put("seatList", seatNames);
                BigDecimal price = World.money(World.money(World.money(schedule.getString("price")).multiply(rate)));
                tickets = price.multiply(new BigDecimal(seatNames.size()));
                fee = World.money(FEE_PER_TICKET).multiply(new BigDecimal(seatNames.size()));
            } else {
                order.put("filmId", "");
                order.put("scheduleId", "");
                order.put("hallName", "");
                order.put("showTime", "");
                order.put("seatList", new JSONArray());
            }
            BigDecimal goodsAmount = BigDecimal.ZERO;
            for (JSONObject g : goods) {
                goodsAmount = goodsAmount.add(World.money(g.getString("price")).multiply(new BigDecimal(g.getIntValue("count"))));
            }
            BigDecimal discount = CouponApis.useCoupons(c, user, cinema, c.list("couponCodes"), tickets, goodsAmount, order.getString("orderId"));
            BigDecimal amount = tickets.add(goodsAmount).add(fee).subtract(discount).max(BigDecimal.ZERO);
            order.put("goods", goods);
            order.put("amount", World.money(amount));
            order.put("mobile", c.str("mobile") == null || c.str("mobile").isEmpty() ? user.getString("mobile") : c.str("mobile"));
            order.put("payMethod", c.str("payMethod") == null ? "ALIPAY" : c.str("payMethod"));
            order.put("codes", new JSONArray());
            order.put("createTime", c.now());
            order.put("payDeadline", lock == null ? c.now() + PAY_TIME : Math.max(lock.getLongValue("lockEndTime"), c.now() + 60000L));
            if (lock != null) {
                w.table("locks").remove(lock);
            }
            w.table("orders").add(order);
            return payable(order);
        });
        b.on("order.getOrders", c -> {
            JSONObject user = c.user();
            boolean paid = c.flag("paid");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject order : AccountApis.sortedByTime(w.where("orders", "userId", user.getString("userId")), "createTime")) {
                expire(c, order);
                String status = order.getString("orderStatus");
                boolean isPaid = status.equals("SUCCESS") || status.equals("REFUNDED") || status.equals("LEVEL_SUCCESS");
                if (isPaid == paid) {
                    list.add(orderView(c, order));
                }
            }
            return list;
        });
        b.on("order.getOrderDetail", c -> orderDetail(c, ownOrder(c, c.need("orderId"))));
        b.on("order.cancelOrder", c -> {
            JSONObject order = ownOrder(c, c.need("orderId"));
            expire(c, order);
            String status = order.getString("orderStatus");
            if (!status.equals("WAIT_PAY") && !status.equals("WAIT_LEVEL")) {
                throw new BackendException(6001, "该订单当前不能取消");
            }
            order.put("orderStatus", "CANCELLED");
            CouponApis.releaseCoupons(w, order);
            return new JSONObject();
        });
        b.on("order.refundOrder", c -> {
            JSONObject order = ownOrder(c, c.need("orderId"));
            if (!"TICKET".equals(order.getString("orderType")) || !"SUCCESS".equals(order.getString("orderStatus"))
                    || order.getLongValue("showTime") - 2 * 3600000L < c.now()) {
                throw new BackendException(6002, "该订单不可退票（开场前2小时内或已取票的订单不能退）");
            }
            order.put("orderStatus", "REFUNDED");
            order.put("codes", new JSONArray());
            CouponApis.releaseCoupons(w, order);
            return new JSONObject();
        });
        b.on("order.getAboutBeginOrder", c -> {
            JSONObject user = c.user();
            JSONObject next = null;
            for (JSONObject order : w.where("orders", "userId", user.getString("userId"))) {
                if ("TICKET".equals(order.getString("orderType")) && "SUCCESS".equals(order.getString("orderStatus"))
                        && order.get("showTime") instanceof Long) {
                    long show = order.getLongValue("showTime");
                    if (show > c.now() && show - c.now() <= 3 * 3600000L && (next == null || show < next.getLongValue("showTime"))) {
                        next = order;
                    }
                }
            }
            if (next == null) {
                return null;
            }
            JSONObject cinema = w.find("cinemas", "cinemaLinkId", next.getString("cinemaLinkId"));
            JSONObject answer = new JSONObject(true);
            answer.put("confirmationId", next.getString("orderId") + "-" + next.getLongValue("showTime"));
            answer.put("filmName", orderName(w, next));
            answer.put("cinemaName", cinema.getString("cinemaName"));
            answer.put("hallName", next.getString("hallName"));
            answer.put("seats", String.join(" ", next.getJSONArray("seatList").toJavaList(String.class)));
            answer.put("showTime", next.getLongValue("showTime"));
            return answer;
        });
        b.on("pay.prepare", c -> {
            JSONObject order = ownOrder(c, c.need("orderId"));
            checkUnpaid(c, order);
            JSONObject answer = payable(order);
            answer.put("subject", orderName(c.world, order));
            answer.put("payInfo", "out_trade_no=\"" + order.getString("orderId") + "\"&subject=\"" + orderName(c.world, order)
                    + "\"&total_fee=\"" + order.getString("amount") + "\"&notify_url=\"backend:pay.notify\"");
            return answer;
        });
        b.on("pay.notify", c -> {
            JSONObject order = w.get("orders", "orderId", c.need("orderId"), 6004, "订单不存在");
            if (World.money(c.need("totalFee")).compareTo(World.money(order.getString("amount"))) != 0) {
                throw new BackendException(7002, "支付金额与订单不符");
            }
            checkUnpaid(c, order);
            paid(c, order, c.need("tradeNo"));
            return new JSONObject();
        });
        b.on("card.payOrder", c -> {
            JSONObject order = ownOrder(c, c.need("orderId"));
            checkUnpaid(c, order);
            JSONObject card = CardApis.ownCard(c, c.need("cardNo"));
            CardApis.checkPassword(card, c.need("password"));
            BigDecimal balance = World.money(card.getString("balance"));
            BigDecimal amount = World.money(order.getString("amount"));
            if (balance.compareTo(amount) < 0) {
                throw new BackendException(8007, "会员卡余额不足");
            }
            card.put("balance", World.money(balance.subtract(amount)));
            order.put("payMethod", "CARD");
            paid(c, order, "CARD-" + card.getString("cardNo"));
            return new JSONObject();
        });
    }

    /** "5-6" (row-column) becomes "5排6座". */
    static String seatName(String seatId) {
        String[] rc = seatId.split("[-_:]");
        try {
            int row = Integer.parseInt(rc[0]);
            int column = Integer.parseInt(rc[1]);
            if (row >= 1 && row <= ROWS && column >= 1 && column <= COLUMNS) {
                return row + "排" + column + "座";
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw new BackendException(5005, "座位不存在: " + seatId);
    }

    private static List<String> takenSeats(Call c, String scheduleId) {
        List<String> taken = new ArrayList<>();
        for (JSONObject order : c.world.where("orders", "scheduleId", scheduleId)) {
            expire(c, order);
            String status = order.getString("orderStatus");
            if (status.equals("SUCCESS") || status.equals("WAIT_PAY")) {
                for (Object name : order.getJSONArray("seatList")) {
                    taken.add(String.valueOf(name));
                }
            }
        }
        for (JSONObject lock : new ArrayList<>(c.world.where("locks", "scheduleId", scheduleId))) {
            if (lock.getLongValue("lockEndTime") <= c.now()) {
                c.world.table("locks").remove(lock);
            } else {
                for (String name : lock.getString("seatNames").split(" ")) {
                    taken.add(name);
                }
            }
        }
        return taken;
    }

    private static JSONObject lockOf(Call c, JSONObject user) {
        String lockOrderId = c.str("lockOrderId");
        if (lockOrderId == null || lockOrderId.isEmpty()) {
            return null;
        }
        JSONObject lock = c.world.find("locks", "lockOrderId", lockOrderId);
        if (lock == null || !lock.getString("userId").equals(user.getString("userId")) || lock.getLongValue("lockEndTime") <= c.now()) {
            throw new BackendException(5006, "座位锁定已失效，请重新选座");
        }
        return lock;
    }

    /** The goods of goodsParamsJson ([{goodsId, goodsCount, goodsType}]) at the world's prices. */
    private static List<JSONObject> orderGoods(Call c, String cinemaLinkId, JSONObject lock) {
        List<JSONObject> list = new ArrayList<>();
        String json = c.str("goodsParamsJson");
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        JSONArray items;
        try {
            items = JSON.parseArray(json);
        } catch (RuntimeException e) {
            throw new BackendException(BackendException.BAD_REQUEST, "参数错误: goodsParamsJson");
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject good = c.world.find("goods", "goodsId", item.getString("goodsId"));
            if (good == null || !good.getString("cinemaLinkId").equals(cinemaLinkId)) {
                throw new BackendException(6005, "卖品不存在: " + item.getString("goodsId"));
            }
            int count = item.getIntValue("goodsCount") > 0 ? item.getIntValue("goodsCount") : item.getIntValue("count");
            if (count <= 0) {
                continue;
            }
            if (count > good.getIntValue("maxCount") || count > good.getIntValue("stock")) {
                throw new BackendException(6006, good.getString("name") + "超过可购买数量");
            }
            boolean privileged = item.getIntValue("goodsType") == 0 && item.containsKey("goodsType") && lock != null
                    && good.getString("ticketPrivilegePrice") != null;
            JSONObject g = new JSONObject(true);
            g.put("goodsId", good.getString("goodsId"));
            g.put("name", good.getString("name"));
            g.put("price", privileged ? good.getString("ticketPrivilegePrice") : good.getString("price"));
            g.put("count", count);
            list.add(g);
        }
        return list;
    }

    private static JSONObject payInfo(Call c, JSONObject user) {
        World w = c.world;
        String cinemaLinkId = c.need("cinemaLinkId");
        JSONObject lock = lockOf(c, user);
        List<JSONObject> goods = orderGoods(c, cinemaLinkId, lock);
        JSONObject schedule = lock == null ? null : w.find("schedules", "scheduleId", lock.getString("scheduleId"));
        List<JSONObject> cards = cardsAt(w, user, cinemaLinkId);
        JSONArray privileges = new JSONArray();
        privileges.add(privilege(lock, schedule, goods, "0", "原价", "", BigDecimal.ONE));
        if (!cards.isEmpty()) {
            privileges.add(privilege(lock, schedule, goods, "CARD", "会员卡价", "仅限会员卡支付", memberRate(cards)));
        }
        JSONArray cardViews = new JSONArray();
        for (JSONObject card : cards) {
            cardViews.add(CardApis.cardView(w, card));
        }
        JSONObject answer = new JSONObject(true);
        answer.put("privileges", privileges);
        answer.put("pointCanUseCards", cardViews);
        answer.put("payTools", CardApis.payTools(w, !cards.isEmpty()));
        answer.put("canUseVou", true);
        answer.put("canUseOnlineCoupon", lock != null);
        answer.put("canUsePointCanUseCard", false);
        return answer;
    }

    /** The account's cards in use at the cinema. */
    private static List<JSONObject> cardsAt(World w, JSONObject user, String cinemaLinkId) {
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject card : w.where("memberCards", "userId", user.getString("userId"))) {
            if (card.getString("cinemaLinkId").equals(cinemaLinkId) && "NORMAL".equals(card.getString("status"))) {
                cards.add(card);
            }
        }
        return cards;
    }

    /** The member-card price: the best discount of the cards ("8.5折" = 0.85). */
    private static BigDecimal memberRate(List<JSONObject> cards) {
        BigDecimal rate = BigDecimal.ONE;
        for (JSONObject card : cards) {
            Matcher m = DISCOUNT.matcher(String.valueOf(card.getString("discount")));
            if (m.matches()) {
                rate = rate.min(new BigDecimal(m.group(1)).movePointLeft(1));
            }
        }
        return rate;
    }

    private static JSONObject privilege(JSONObject lock, JSONObject schedule, List<JSONObject> goods, String id, String name,
                                        String paytoolOnly, BigDecimal rate) {
        JSONArray tickets = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal original = BigDecimal.ZERO;
        if (lock != null) {
            for (String seatId : lock.getString("seatIds").split("\\|")) {
                BigDecimal price = World.money(schedule.getString("price")).multiply(rate);
                JSONObject t = new JSONObject(true);
                t.put("ticketPrivilegePrice", World.cents(World.money(price)));
                tickets.add(t);
                total = total.add(World.money(World.money(price)));
                original = original.add(World.money(schedule.getString("price")));
            }
        }
        JSONArray goodsInfos = new JSONArray();
        BigDecimal goodsCost = BigDecimal.ZERO;
        for (JSONObject g : goods) {
            JSONObject info = new JSONObject(true);
            info.put("goodsId", g.getString("goodsId"));
            info.put("price", World.cents(g.getString("price")));
            goodsInfos.add(info);
            goodsCost = goodsCost.add(World.money(g.getString("price")).multiply(new BigDecimal(g.getIntValue("count"))));
        }
        JSONObject p = new JSONObject(true);
        p.put("privilegeId", id);
        p.put("privilegeName", name);
        p.put("privilegeTag1", paytoolOnly.isEmpty() ? "" : "会员价");
        p.put("privilegeTag2", "");
        p.put("paytoolOnly", paytoolOnly);
        p.put("privilegeTotalPrice", World.cents(World.money(total.add(goodsCost))));
        p.put("discountPrice", World.cents(World.money(original.subtract(total))));
        // the part of the goods that no goods coupon takes off (coupons take at most the goods, as useCoupons does)
        p.put("goodsCost", "0");
        p.put("originalGoodsTotalPrice", World.cents(World.money(goodsCost)));
        p.put("ticketInfos", tickets);
        p.put("goodsInfos", goodsInfos);
        return p;
    }

    static JSONObject ownOrder(Call c, String orderId) {
        JSONObject order = c.world.get("orders", "orderId", orderId, 6004, "订单不存在");
        if (!order.getString("userId").equals(c.userId())) {
            throw new BackendException(6004, "订单不存在");
        }
        return order;
    }

    /** Closes the order when its time to pay is over; answers an error unless it still waits for payment. */
    static void checkUnpaid(Call c, JSONObject order) {
        expire(c, order);
        String status = order.getString("orderStatus");
        if (!status.equals("WAIT_PAY") && !status.equals("WAIT_LEVEL")) {
            throw new BackendException(7001, "订单已支付或已关闭");
        }
    }

    /** An unpaid order whose time to pay is over is closed. */
    static void expire(Call c, JSONObject order) {
        String status = order.getString("orderStatus");
        if ((status.equals("WAIT_PAY") || status.equals("WAIT_LEVEL")) && order.getLongValue("payDeadline") <= c.now()) {
            order.put("orderStatus", "CLOSED");
            CouponApis.releaseCoupons(c.world, order);
        }
    }

    /** A new unpaid order of the account with no seats, goods, codes or discounts; the caller adds what its kind carries. */
    static JSONObject newOrder(Call c, JSONObject user, String orderType, String orderStatus, String amount, String payMethod) {
        JSONObject order = new JSONObject(true);
        order.put("orderId", c.world.newId("O"));
        order.put("userId", user.getString("userId"));
        order.put("orderType", orderType);
        order.put("orderStatus", orderStatus);
        for (String key : new String[]{"cinemaLinkId", "filmId", "scheduleId", "hallName", "showTime"}) {
            order.put(key, "");
        }
        order.put("seatList", new JSONArray());
        order.put("goods", new JSONArray());
        order.put("amount", amount);
        order.put("mobile", user.getString("mobile"));
        order.put("payMethod", payMethod);
        order.put("codes", new JSONArray());
        order.put("createTime", c.now());
        order.put("payDeadline", c.now() + PAY_TIME);
        c.world.table("orders").add(order);
        return order;
    }

    /** What the order's payment needs: {orderId, payAmount (cents), payMethod}. */
    static JSONObject payable(JSONObject order) {
        JSONObject answer = new JSONObject(true);
        answer.put("orderId", order.getString("orderId"));
        answer.put("payAmount", World.cents(order.getString("amount")));
        answer.put("payMethod", order.getString("payMethod"));
        return answer;
    }

    static void paid(Call c, JSONObject order, String tradeNo) {
        World w = c.world;
        JSONObject user = w.find("accounts", "userId", order.getString("userId"));
        order.put("tradeNo", tradeNo);
        switch (order.getString("orderType")) {
            case "LEVEL_GOODS": {
                JSONObject levelGoods = w.find("levelGoods", "levelGoodsId", order.getIntValue("levelGoodsId"));
                JSONObject level = w.find("levels", "levelId", levelGoods.getIntValue("levelId"));
                order.put("orderStatus", "LEVEL_SUCCESS");
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(c.now());
                cal.add(Calendar.DAY_OF_MONTH, Integer.parseInt(levelGoods.getString("validDate")));
                user.put("levelNumber", Math.max(user.getIntValue("levelNumber"), level.getIntValue("levelNumber")));
                user.put("levelExpireDate", cal.getTimeInMillis());
                break;
            }
            case "RECHARGE": {
                JSONObject card = w.find("memberCards", "cardNo", order.getString("cardNo"));
                card.put("balance", World.money(World.money(card.getString("balance")).add(World.money(order.getString("amount")))));
                order.put("orderStatus", "SUCCESS");
                break;
            }
            default: {
                order.put("orderStatus", "SUCCESS");
                JSONArray codes = new JSONArray();
                if (!order.getJSONArray("seatList").isEmpty()) {
                    codes.add(code("取票码"));
                }
                if (!order.getJSONArray("goods").isEmpty()) {
                    codes.add(code("卖品码"));
                }
                order.put("codes", codes);
                int points = World.money(order.getString("amount")).intValue();
                user.put("points", user.getIntValue("points") + points);
                user.put("growth", user.getIntValue("growth") + points);
                JSONObject record = new JSONObject(true);
                record.put("userId", user.getString("userId"));
                record.put("points", points);
                record.put("description", "购票积分 " + orderName(w, order));
                record.put("time", c.now());
                w.table("points").add(record);
            }
        }
    }

    private static JSONObject code(String name) {
        JSONObject code = new JSONObject(true);
        code.put("name", name);
        code.put("code", String.format("%04d %04d", random.nextInt(10000), random.nextInt(10000)));
        return code;
    }

    static String orderName(World w, JSONObject order) {
        switch (order.getString("orderType")) {
            case "LEVEL_GOODS": {
                JSONObject levelGoods = w.find("levelGoods", "levelGoodsId", order.getIntValue("levelGoodsId"));
                return w.find("levels", "levelId", levelGoods.getIntValue("levelId")).getString("levelName");
            }
            case "RECHARGE":
                return "会员卡充值";
            case "GOODS": {
                JSONArray goods = order.getJSONArray("goods");
                return goods.isEmpty() ? "卖品" : goods.getJSONObject(0).getString("name") + (goods.size() > 1 ? "等" : "");
            }
            default: {
                JSONObject film = w.find("films", "filmId", order.getString("filmId"));
                return film == null ? "" : film.getString("filmName");
            }
        }
    }

    static JSONObject orderView(Call c, JSONObject order) {
        World w = c.world;
        JSONObject v = new JSONObject(true);
        v.put("orderId", order.getString("orderId"));
        v.put("orderType", order.getString("orderType"));
        v.put("orderStatus", order.getString("orderStatus"));
        v.put("name", orderName(w, order));
        JSONObject cinema = w.find("cinemas", "cinemaLinkId", order.getString("cinemaLinkId"));
        v.put("cinemaName", cinema == null ? "" : cinema.getString("cinemaName"));
        JSONArray seats = order.getJSONArray("seatList");
        v.put("seats", seats == null ? "" : String.join(" ", seats.toJavaList(String.class)));
        v.put("amount", World.cents(order.getString("amount")));
        v.put("showTime", order.get("showTime") instanceof Long ? order.getLongValue("showTime") : 0L);
        v.put("createTime", order.getLongValue("createTime"));
        String status = order.getString("orderStatus");
        long left = (status.equals("WAIT_PAY") || status.equals("WAIT_LEVEL")) ? Math.max(0, (order.getLongValue("payDeadline") - c.now()) / 1000) : 0;
        v.put("expireIn", left);
        return v;
    }

    static JSONObject orderDetail(Call c, JSONObject order) {
        World w = c.world;
        expire(c, order);
        JSONObject v = orderView(c, order);
        JSONObject cinema = w.find("cinemas", "cinemaLinkId", order.getString("cinemaLinkId"));
        JSONObject schedule = w.find("schedules", "scheduleId", order.getString("scheduleId"));
        v.put("cinemaLinkId", order.getString("cinemaLinkId"));
        v.put("cinemaPhone", cinema == null ? "" : cinema.getString("phone"));
        v.put("hallName", order.getString("hallName"));
        v.put("filmVersion", schedule == null ? "" : schedule.getString("filmVersion"));
        v.put("language", schedule == null ? "" : schedule.getString("language"));
        v.put("payMethod", order.getString("payMethod"));
        v.put("refundable", "TICKET".equals(order.getString("orderType")) && "SUCCESS".equals(order.getString("orderStatus"))
                && order.getLongValue("showTime") - 2 * 3600000L > c.now());
        v.put("seatList", order.getJSONArray("seatList"));
        JSONArray goods = new JSONArray();
        for (Object g : order.getJSONArray("goods")) {
            JSONObject item = World.copy((JSONObject) g);
            item.put("price", World.cents(item.getString("price")));
            goods.add(item);
        }
        v.put("goods", goods);
        v.put("codes", order.getJSONArray("codes"));
        return v;
    }

    static JSONObject goodView(JSONObject good) {
        JSONObject v = new JSONObject(true);
        v.put("goodsId", good.getString("goodsId"));
        v.put("goodsName", good.getString("name"));
        JSONArray categories = good.getJSONArray("categories");
        v.put("type", categories == null || categories.isEmpty() ? 1 : 2);
        v.put("price", World.cents(good.getString("price")));
        v.put("originalPrice", World.cents(good.getString("originalPrice")));
        v.put("picUrl", good.getString("picUrl"));
        v.put("maxCanBuy", Math.min(good.getIntValue("maxCount"), good.getIntValue("stock")));
        v.put("privilegeTags", new JSONArray());
        v.put("privilegeMinCount", 0);
        v.put("privilegeMaxCount", 0);
        v.put("categories", categories == null ? new JSONArray() : categories);
        return v;
    }
}
