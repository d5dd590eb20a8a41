/*
 * Part of the ticket back-end stand-in: sign-in (checks the data file's accounts), SMS codes, the
 * account's profile, extended info, level, points and messages.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipics.mcopsdk.security.util.SecurityUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

class AccountApis {
    static final String[] ACCOUNT = {"userId", "nickname", "headimgUrl", "mobile", "email", "gender", "birthday", "stateOfLife",
            "city", "filmInterests", "hobby", "vocation"};
    private static final Random random = new Random();

    static void register(final Backend b) {
        final World w = b.world;
        for (JSONObject account : w.rows("accounts")) {
            account.put("password", SecurityUtils.getMd5(account.getString("password")));
        }

        b.on("user.login", c -> {
            JSONObject account = w.find("accounts", "mobile", c.need("mobile"));
            if (account == null) {
                throw new BackendException(1001, "该手机号未注册");
            }
            if (!account.getString("password").equals(World.passwordHash(c.need("password")))) {
                throw new BackendException(1002, "手机号或密码错误");
            }
            return signIn(b, account);
        });
        b.on("user.loginByCode", c -> {
            String mobile = c.need("mobile");
            checkCode(b, mobile, "QUICK_LOGIN", c.need("verifyCode"));
            JSONObject account = w.find("accounts", "mobile", mobile);
            if (account == null) {
                account = newAccount(w, mobile, "");
            }
            return signIn(b, account);
        });
        b.on("user.register", c -> {
            String mobile = c.need("mobile");
            checkCode(b, mobile, "REGISTER", c.need("verifyCode"));
            if (w.find("accounts", "mobile", mobile) != null) {
                throw new BackendException(1005, "该手机号已注册");
            }
            return signIn(b, newAccount(w, mobile, c.need("password")));
        });
        b.on("user.resetPassword", c -> {
            String mobile = c.need("mobile");
            checkCode(b, mobile, "RESET_PASSWORD", c.need("verifyCode"));
            JSONObject account = w.get("accounts", "mobile", mobile, 1001, "该手机号未注册");
            account.put("password", World.passwordHash(c.need("password")));
            return new JSONObject();
        });
        b.on("user.logout", c -> {
            if (c.sid != null) {
                b.sessions.remove(c.sid);
            }
            return new JSONObject();
        });
        b.on("verifyCode.sendVerifyCode", c -> {
            String mobile = c.need("mobile");
            if (!mobile.matches("\\d{6,15}")) {
                throw new BackendException(1006, "手机号格式不正确");
            }
            String type = c.str("type") == null ? "QUICK_LOGIN" : c.str("type");
            String code = String.format("%06d", random.nextInt(1000000));
            b.smsCodes.put(mobile + "/" + type, code);
            return new JSONObject();
        });

        b.on("account.getAccountInfo", c -> accountView(c.user()));
        b.on("account.getAccountExtend", c -> extend(c, c.user()));
        b.on("account.getAccountLevel", c -> level(w, c.user()));
        b.on("account.getAccountPoints", c -> {
            JSONObject user = c.user();
            JSONArray orders = new JSONArray();
            for (JSONObject r : sortedByTime(w.where("points", "userId", user.getString("userId")), "time")) {
                JSONObject detail = new JSONObject(true);
                detail.put("description", r.getString("description"));
                detail.put("points", r.getIntValue("points"));
                detail.put("createTime", r.getLongValue("time"));
                orders.add(detail);
            }
            JSONObject answer = new JSONObject(true);
            answer.put("totalPoints", String.valueOf(user.getIntValue("points")));
            answer.put("pointRulesTips", w.data.getString("pointsRule"));
            answer.put("accountPointOrders", orders);
            return answer;
        });
        b.on("account.getPointsRule", c -> w.data.getString("pointsRule"));
        b.on("account.getMyMessages", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject m : sortedByTime(w.where("messages", "userId", c.userId()), "time")) {
                JSONObject v = World.copy(m, "userId", "time", "read");
                v.put("createTime", m.getLongValue("time"));
                list.add(v);
                m.put("read", true);
            }
            return list;
        });
        b.on("account.updateUserInfo", c -> updateUserInfo(c));
        b.on("account.modifyUserName", c -> updateUserInfo(c));
        b.on("account.modifyPassword", c -> {
            JSONObject user = c.user();
            String oldPassword = c.need("oldPassword");
            if (!user.getString("password").equals(World.passwordHash(oldPassword))) {
                throw new BackendException(1004, "原密码错误");
            }
            user.put("password", World.passwordHash(c.need("newPassword")));
            return new JSONObject();
        });
        b.on("account.bindMobile", c -> {
            JSONObject user = c.user();
            String mobile = c.need("mobile");
            checkCode(b, mobile, "BIND_MOBILE", c.need("verifyCode"));
            JSONObject other = w.find("accounts", "mobile", mobile);
            if (other != null && other != user) {
                throw new BackendException(1007, "该手机号已绑定其他账户");
            }
            user.put("mobile", mobile);
            return new JSONObject();
        });
    }

    static JSONObject signIn(Backend b, JSONObject account) {
        String sid = UUID.randomUUID().toString();
        b.sessions.put(sid, account.getString("userId"));
        JSONObject answer = new JSONObject(true);
        answer.put("sid", sid);
        answer.put("account", accountView(account));
        return answer;
    }

    static void checkCode(Backend b, String mobile, String type, String code) {
        String sent = b.smsCodes.get(mobile + "/" + type);
        if (sent == null || !sent.equals(code)) {
            throw new BackendException(1003, "验证码错误");
        }
        b.smsCodes.remove(mobile + "/" + type);
    }

    static JSONObject newAccount(World w, String mobile, String password) {
        JSONObject account = new JSONObject(true);
        account.put("userId", w.newId("U"));
        account.put("mobile", mobile);
        account.put("password", password.isEmpty() ? "" : World.passwordHash(password));
        account.put("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        for (String key : new String[]{"headimgUrl", "email", "gender", "birthday", "stateOfLife", "city", "filmInterests", "hobby", "vocation", "levelExpireDate"}) {
            account.put(key, "");
        }
        account.put("levelNumber", 1);
        account.put("growth", 0);
        account.put("points", 0);
        account.put("wantedFilms", new JSONArray());
        w.table("accounts").add(account);
        return account;
    }

    static JSONObject accountView(JSONObject account) {
        JSONObject v = new JSONObject(true);
        for (String key : ACCOUNT) {
            v.put(key, account.get(key));
        }
        return v;
    }

    private static JSONObject updateUserInfo(Call c) {
        JSONObject user = c.user();
        JSONObject p = new JSONObject();
        p.putAll(c.params);
        if (c.params.get("params") instanceof JSONObject) {
            p.putAll(c.params.getJSONObject("params"));
        }
        String nickname = p.getString("nickname");
        if (nickname != null) {
            if (nickname.trim().isEmpty() || nickname.length() > 8) {
                throw new BackendException(1008, "昵称为1到8个字符");
            }
        }
        String email = p.getString("email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BackendException(1009, "邮箱格式不正确");
        }
        String gender = p.getString("gender");
        if (gender != null && !gender.matches("M|F")) {
            throw new BackendException(1010, "性别只能是M或F");
        }
        for (String key : new String[]{"nickname", "email", "gender", "birthday", "stateOfLife", "city", "filmInterests", "hobby", "vocation", "headimgUrl"}) {
            if (p.getString(key) != null) {
                user.put(key, p.getString(key));
            }
        }
        return new JSONObject();
    }

    static JSONObject levelOf(World w, int levelNumber) {
        return w.find("levels", "levelNumber", levelNumber);
    }

    private static JSONObject extend(Call c, JSONObject user) {
        World w = c.world;
        String userId = user.getString("userId");
        JSONObject level = levelOf(w, user.getIntValue("levelNumber"));
        int coupons = 0;
        for (JSONObject coupon : w.where("coupons", "userId", userId)) {
            if (CouponApis.usable(c, coupon)) {
                coupons++;
            }
        }
        for (JSONObject coupon : w.where("onlineCoupons", "userId", userId)) {
            if (CouponApis.usable(c, coupon)) {
                coupons++;
            }
        }
        int unread = 0;
        for (JSONObject m : w.where("messages", "userId", userId)) {
            if (!m.getBooleanValue("read")) {
                unread++;
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("levelNumber", String.valueOf(user.getIntValue("levelNumber")));
        answer.put("levelCode", level.getString("levelCode"));
        answer.put("buyLevelLimit", levelOf(w, user.getIntValue("levelNumber") + 1) == null);
        answer.put("point", String.valueOf(user.getIntValue("points")));
        answer.put("unreadMessageCount", unread);
        answer.put("cardCount", w.where("memberCards", "userId", userId).size());
        answer.put("couponCount", coupons);
        answer.put("growth", user.getIntValue("growth"));
        answer.put("growthDisplayName", w.data.getString("growthName"));
        answer.put("growthByComment", String.valueOf(w.data.getIntValue("growthByComment")));
        return answer;
    }

    private static JSONObject level(World w, JSONObject user) {
        int number = user.getIntValue("levelNumber");
        JSONObject level = levelOf(w, number);
        JSONObject next = levelOf(w, number + 1);
        int growth = user.getIntValue("growth");
        JSONObject answer = new JSONObject(true);
        answer.put("levelId", level.getIntValue("levelId"));
        answer.put("levelCode", number);
        answer.put("levelName", level.getString("levelName"));
        answer.put("growth", growth);
        answer.put("nextLevelId", next == null ? 0 : next.getIntValue("levelId"));
        answer.put("nextLevelCode", next == null ? 0 : next.getIntValue("levelNumber"));
        answer.put("nextLevelGrowth", next == null ? 0 : next.getIntValue("growthMin"));
        answer.put("growthDisplayName", w.data.getString("growthName"));
        answer.put("currentRights", rights(level));
        answer.put("nextRights", next == null ? new JSONArray() : rights(next));
        return answer;
    }

    static JSONArray rights(JSONObject level) {
        JSONArray list = new JSONArray();
        for (Object desc : level.getJSONArray("rights")) {
            JSONObject right = new JSONObject(true);
            right.put("levelId", level.getIntValue("levelId"));
            right.put("rightsName", level.getString("levelName"));
            right.put("rightsDesc", desc);
            right.put("rightsIcon", "");
            list.add(right);
        }
        return list;
    }

    static List<JSONObject> sortedByTime(List<JSONObject> rows, String key) {
        List<JSONObject> list = new ArrayList<>(rows);
        list.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue(key)).reversed());
        return list;
    }
}
