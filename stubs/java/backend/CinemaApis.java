/*
 * Part of the ticket back-end stand-in: cities, cinemas, their show times and activities, banners,
 * articles and the discovery page of a cinema.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class CinemaApis {
    /** Sales of a show close this long before it starts. */
    static final long BEFORE_SOLD_TIME = 15 * 60000L;

    static void register(final Backend b) {
        final World w = b.world;
        expandSchedules(w);

        b.on("cinema.getCities", c -> {
            JSONArray cities = new JSONArray();
            for (JSONObject city : w.rows("cities")) {
                cities.add(World.copy(city, "districts", "latitude", "longitude", "areaCode"));
            }
            JSONObject answer = new JSONObject(true);
            answer.put("cities", cities);
            return answer;
        });
        b.on("cinema.getCinemas", c -> {
            String cityCode = cityOf(c);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject cinema : w.where("cinemas", "cityCode", cityCode)) {
                list.add(cinemaView(c, cinema));
            }
            if (c.str("latitude") != null && c.str("longitude") != null) {
                list.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("distance")));
            }
            return list;
        });
        b.on("cinema.searchCinemas", c -> {
            String cityCode = cityOf(c);
            String keyword = c.str("keyword") == null ? "" : c.str("keyword").trim();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject cinema : w.where("cinemas", "cityCode", cityCode)) {
                if (cinema.getString("cinemaName").contains(keyword) || cinema.getString("address").contains(keyword)) {
                    list.add(cinemaView(c, cinema));
                }
            }
            return list;
        });
        b.on("cinema.getActivities", c -> {
            List<JSONObject> list = new ArrayList<>();
            String cinemaLinkId = c.str("cinemaLinkId");
            String cityCode = c.str("cityCode");
            for (JSONObject activity : w.rows("activities")) {
                JSONObject cinema = w.find("cinemas", "cinemaLinkId", activity.getString("cinemaLinkId"));
                boolean here = cinemaLinkId != null && !cinemaLinkId.isEmpty()
                        ? cinemaLinkId.equals(activity.getString("cinemaLinkId"))
                        : cityCode == null || cityCode.isEmpty() || cityCode.equals(cinema.getString("cityCode"));
                if (here && activity.getLongValue("endDate") > c.now()) {
                    list.add(activityView(activity));
                }
            }
            return list;
        });
        b.on("cinema.applyActivity", c -> {
            JSONObject user = c.user();
            JSONObject activity = w.get("activities", "activityId", c.need("activityId"), 3003, "活动不存在");
            if (activity.getLongValue("endDate") < c.now()) {
                throw new BackendException(3004, "活动已结束");
            }
            if (activity.getJSONArray("appliedBy").contains(user.getString("userId"))) {
                throw new BackendException(3002, "您已报名该活动");
            }
            if (activity.getBooleanValue("needCard") && !hasCard(w, user, activity.getString("cinemaLinkId"))) {
                throw new BackendException(3001, "参加该活动需先绑定本影城会员卡");
            }
            activity.getJSONArray("appliedBy").add(user.getString("userId"));
            return new JSONObject();
        });
        b.on("cinema.getDiscoveryInfo", c -> {
            JSONObject cinema = w.get("cinemas", "cinemaLinkId", c.need("cinemaLinkId"), 3005, "影城不存在");
            String cinemaLinkId = cinema.getString("cinemaLinkId");
            List<JSONObject> articles = new ArrayList<>();
            for (JSONObject article : AccountApis.sortedByTime(w.rows("articles"), "publishTime")) {
                String at = article.getString("cinemaLinkId");
                String city = article.getString("cityCode");
                if ((at.isEmpty() || at.equals(cinemaLinkId)) && (city.isEmpty() || city.equals(cinema.getString("cityCode")))) {
                    articles.add(articleView(article));
                }
            }
            JSONArray cards = new JSONArray();
            for (JSONObject product : w.where("cardProducts", "cinemaLinkId", cinemaLinkId)) {
                cards.add(CardApis.cardView(w, product));
            }
            JSONArray goods = new JSONArray();
            for (JSONObject good : w.where("goods", "cinemaLinkId", cinemaLinkId)) {
                goods.add(OrderApis.goodView(good));
            }
            JSONObject answer = new JSONObject(true);
            answer.put("articles", World.page(articles, 1, 2));
            answer.put("memberCards", World.page(cards, 1, 2));
            answer.put("goods", World.page(goods, 1, 2));
            return answer;
        });
        b.on("advert.getAdvertisements", c -> {
            String type = c.need("advertType");
            String cityCode = cityOf(c);
            String cinemaLinkId = c.str("cinemaLinkId");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject banner : w.where("banners", "advertType", type)) {
                if (matches(banner.getString("cityCode"), cityCode) && matches(banner.getString("cinemaLinkId"), cinemaLinkId)) {
                    list.add(World.copy(banner));
                }
            }
            return list;
        });
        b.on("schedule.loadScheduleList", c -> {
            JSONObject cinema = w.get("cinemas", "cinemaLinkId", c.need("cinemaLinkId"), 3005, "影城不存在");
            String cinemaLinkId = cinema.getString("cinemaLinkId");
            JSONArray films = new JSONArray();
            List<JSONObject> activities = new ArrayList<>();
            for (JSONObject activity : w.where("activities", "cinemaLinkId", cinemaLinkId)) {
                if (activity.getLongValue("endDate") > c.now()) {
                    activities.add(activityView(activity));
                }
            }
            for (JSONObject film : w.rows("films")) {
                JSONArray schedules = new JSONArray();
                for (JSONObject schedule : w.where("schedules", "cinemaLinkId", cinemaLinkId)) {
                    if (schedule.getString("filmId").equals(film.getString("filmId")) && schedule.getLongValue("showTime") > c.now()) {
                        JSONObject s = scheduleView(c, schedule);
                        for (JSONObject activity : activities) {
                            JSONObject tag = new JSONObject(true);
                            tag.put("tagName", activity.getString("title"));
                            s.getJSONArray("privilegeTags").add(tag);
                        }
                        schedules.add(s);
                    }
                }
                if (!schedules.isEmpty()) {
                    JSONObject f = new JSONObject(true);
                    f.put("filmId", film.getString("filmId"));
                    f.put("filmName", film.getString("filmName"));
                    f.put("poster", film.getString("poster"));
                    f.put("remark", film.getString("score"));
                    f.put("hasActivity", !activities.isEmpty());
                    f.put("schedules", schedules);
                    films.add(f);
                }
            }
            JSONArray offers = new JSONArray();
            for (JSONObject activity : activities) {
                offers.add(activity.getString("title"));
            }
            JSONObject user = c.userOrNull();
            JSONObject answer = new JSONObject(true);
            answer.put("films", films);
            answer.put("activities", activities);
            answer.put("specialOffers", offers);
            answer.put("beforeSoldTime", BEFORE_SOLD_TIME);
            answer.put("bindCard", user != null && hasCard(w, user, cinemaLinkId));
            return answer;
        });
        b.on("article.getArticles", c -> {
            String cityCode = c.str("cityCode");
            int currentPage = Math.max(1, c.integer("currentPage", 1));
            int pageSize = c.integer("pageSize", 10);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject article : AccountApis.sortedByTime(w.rows("articles"), "publishTime")) {
                if (matches(article.getString("cityCode"), cityCode)) {
                    list.add(articleView(article));
                }
            }
            JSONObject answer = new JSONObject(true);
            answer.put("articles", World.page(list, currentPage, pageSize));
            return answer;
        });
        b.on("article.getArticleInfo", c -> {
            JSONObject article = w.get("articles", "articleId", c.need("articleId"), 3006, "文章不存在");
            JSONObject answer = World.copy(article, "cityCode", "cinemaLinkId", "titleImg");
            answer.put("imgUrl", article.getString("titleImg"));
            return answer;
        });
    }

    /** The city asked, or the data file's default city when none is chosen yet. */
    static String cityOf(Call c) {
        String cityCode = c.str("cityCode");
        return cityCode == null || cityCode.trim().isEmpty() ? c.world.data.getString("defaultCityCode") : cityCode.trim();
    }

    /** A banner, article... for every city (empty) or for the one asked. */
    static boolean matches(String recordValue, String asked) {
        return recordValue == null || recordValue.isEmpty() || asked == null || asked.isEmpty() || recordValue.equals(asked);
    }

    static boolean hasCard(World w, JSONObject user, String cinemaLinkId) {
        for (JSONObject card : w.where("memberCards", "userId", user.getString("userId"))) {
            if (card.getString("cinemaLinkId").equals(cinemaLinkId)) {
                return true;
            }
        }
        return false;
    }

    /** Each plan of the data file gives a show per day and time. */
    private static void expandSchedules(World w) {
        JSONArray schedules = w.table("schedules");
        for (JSONObject plan : w.rows("schedulePlans")) {
            JSONObject film = w.find("films", "filmId", plan.getString("filmId"));
            for (Object day : plan.getJSONArray("days")) {
                for (Object time : plan.getJSONArray("times")) {
                    String[] hm = String.valueOf(time).split(":");
                    long showTime = w.dayAt(((Number) day).intValue(), Integer.parseInt(hm[0]), Integer.parseInt(hm[1]));
                    JSONObject s = new JSONObject(true);
                    s.put("scheduleId", plan.getString("cinemaLinkId") + "-" + plan.getString("filmId") + "-" + day + "-" + String.valueOf(time).replace(":", ""));
                    s.put("scheduleKey", "K" + Long.toString(showTime / 60000L, 36) + plan.getString("hallName").hashCode());
                    s.put("cinemaLinkId", plan.getString("cinemaLinkId"));
                    s.put("filmId", plan.getString("filmId"));
                    s.put("hallName", plan.getString("hallName"));
                    s.put("language", plan.getString("language"));
                    s.put("filmVersion", plan.getString("filmVersion"));
                    s.put("price", plan.getString("price"));
                    s.put("originalPrice", plan.getString("originalPrice"));
                    s.put("showTime", showTime);
                    s.put("closeTime", showTime + film.getIntValue("duration") * 60000L);
                    schedules.add(s);
                }
            }
        }
    }

    static JSONObject scheduleView(Call c, JSONObject schedule) {
        JSONObject film = c.world.find("films", "filmId", schedule.getString("filmId"));
        JSONObject s = new JSONObject(true);
        s.put("scheduleId", schedule.getString("scheduleId"));
        s.put("scheduleKey", schedule.getString("scheduleKey"));
        s.put("filmId", schedule.getString("filmId"));
        s.put("filmName", film.getString("filmName"));
        s.put("filmVersion", schedule.getString("filmVersion"));
        s.put("filmLang", schedule.getString("language"));
        s.put("hallName", schedule.getString("hallName"));
        s.put("showTime", schedule.getLongValue("showTime"));
        s.put("closeTime", schedule.getLongValue("closeTime"));
        s.put("price", World.cents(schedule.getString("price")));
        s.put("originalPrice", World.cents(schedule.getString("originalPrice")));
        s.put("stopSold", schedule.getLongValue("showTime") - BEFORE_SOLD_TIME <= c.now());
        s.put("privilegeTags", new JSONArray());
        return s;
    }

    static JSONObject cinemaView(Call c, JSONObject cinema) {
        JSONObject v = World.copy(cinema, "cardApplyOpen");
        String lat = c.str("latitude");
        String lng = c.str("longitude");
        int distance = -1;
        if (lat != null && lng != null && !lat.isEmpty() && !lng.isEmpty()) {
            try {
                distance = World.distance(Double.parseDouble(lat), Double.parseDouble(lng),
                        cinema.getDoubleValue("latitude"), cinema.getDoubleValue("longitude"));
            } catch (NumberFormatException e) {
                throw new BackendException(BackendException.BAD_REQUEST, "参数错误: latitude/longitude");
            }
        }
        v.put("distance", distance);
        // a cinema with a member-card system: it has cards out or cards on sale
        v.put("canBindCard", !c.world.where("memberCards", "cinemaLinkId", cinema.getString("cinemaLinkId")).isEmpty()
                || !c.world.where("cardProducts", "cinemaLinkId", cinema.getString("cinemaLinkId")).isEmpty());
        return v;
    }

    static JSONObject activityView(JSONObject activity) {
        return World.copy(activity, "appliedBy");
    }

    static JSONObject articleView(JSONObject article) {
        return World.copy(article, "cityCode", "cinemaLinkId", "content");
    }
}
