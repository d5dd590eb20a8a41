/*
 * Part of the ticket back-end stand-in: films now showing and coming, "want to see", comments under
 * films, film comments and articles (with likes and the account's own removals), feedback.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class FilmApis {

    static void register(final Backend b) {
        final World w = b.world;

        b.on("film.getHotFilms", c -> films(c, "HOT"));
        b.on("film.getComingFilms", c -> films(c, "COMING"));
        b.on("film.wantFilm", c -> {
            JSONObject user = c.user();
            JSONObject film = w.get("films", "filmId", c.need("filmId"), 4004, "影片不存在");
            JSONArray wanted = user.getJSONArray("wantedFilms");
            if (!wanted.contains(film.getString("filmId"))) {
                wanted.add(film.getString("filmId"));
                film.put("wantCount", film.getIntValue("wantCount") + 1);
            }
            return new JSONObject();
        });
        b.on("film.getToCommentFilms", c -> {
            List<JSONObject> list = new ArrayList<>();
            JSONObject user = c.user();
            for (JSONObject film : toCommentFilms(c, user)) {
                JSONObject v = filmView(c, film);
                v.put("showTime", seenAt(c, user, film));
                list.add(v);
            }
            return list;
        });
        b.on("comment.getSubComments", c -> {
            String targetType = c.need("targetType");
            String targetId = c.need("targetId");
            int currentPage = Math.max(1, c.integer("currentPage", 1));
            int pageSize = c.integer("pageSize", 20);
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject comment : w.where("comments", "targetId", targetId)) {
                if (comment.getString("targetType").equals(targetType)) {
                    all.add(commentView(c, comment));
                }
            }
            all.sort(java.util.Comparator.comparingLong((JSONObject o) -> o.getLongValue("createTime")));
            JSONObject answer = new JSONObject(true);
            answer.put("currentPage", currentPage);
            answer.put("pageSize", pageSize);
            answer.put("totalCount", all.size());
            answer.put("subComments", World.page(all, currentPage, pageSize));
            return answer;
        });
        b.on("comment.saveSubComment", c -> {
            String targetType = c.need("targetType");
            String content = c.str("content") == null ? "" : c.str("content").trim();
            if (content.isEmpty()) {
                throw new BackendException(4005, "请填写评论");
            }
            if ("FEEDBACK".equals(targetType)) {
                if (content.length() < 5 || content.length() > 800) {
                    throw new BackendException(4006, "反馈内容为5到800个字");
                }
                JSONObject feedback = new JSONObject(true);
                JSONObject user = c.userOrNull();
                feedback.put("userId", user == null ? "" : user.getString("userId"));
                feedback.put("commentType", c.str("commentType"));
                feedback.put("content", content);
                feedback.put("contacts", c.str("contacts"));
                feedback.put("time", c.now());
                w.table("feedbacks").add(feedback);
                return new JSONObject();
            }
            JSONObject user = c.user();
            String targetId = c.need("targetId");
            checkTarget(w, targetType, targetId);
            JSONObject comment = new JSONObject(true);
            comment.put("commentId", w.newId("CM"));
            comment.put("targetType", targetType);
            comment.put("targetId", targetId);
            comment.put("userId", user.getString("userId"));
            comment.put("nickname", user.getString("nickname"));
            comment.put("headimgUrl", user.getString("headimgUrl"));
            comment.put("content", content);
            comment.put("time", c.now());
            comment.put("likeCount", 0);
            comment.put("likedBy", new JSONArray());
            w.table("comments").add(comment);
            if ("FILM".equals(targetType)) {
                user.put("growth", user.getIntValue("growth") + w.data.getIntValue("growthByComment"));
            }
            return new JSONObject();
        });
        b.on("comment.clickLike", c -> {
            JSONObject user = c.user();
            JSONObject comment = w.get("comments", "commentId", c.need("targetId"), 4001, "评论不存在");
            JSONArray likedBy = comment.getJSONArray("likedBy");
            if (likedBy.contains(user.getString("userId"))) {
                throw new BackendException(4002, "您已赞过啦");
            }
            likedBy.add(user.getString("userId"));
            comment.put("likeCount", comment.getIntValue("likeCount") + 1);
            return new JSONObject();
        });
        b.on("comment.removeSubComment", c -> {
            JSONObject user = c.user();
            JSONObject comment = w.get("comments", "commentId", c.need("subCommentId"), 4001, "评论不存在");
            if (!comment.getString("userId").equals(user.getString("userId"))) {
                throw new BackendException(4003, "只能删除自己的评论");
            }
            w.table("comments").remove(comment);
            w.table("comments").removeAll(w.where("comments", "targetId", comment.getString("commentId")));
            return new JSONObject();
        });
    }

    private static void checkTarget(World w, String targetType, String targetId) {
        boolean found;
        switch (targetType) {
            case "FILM":
                found = w.find("films", "filmId", targetId) != null;
                break;
            case "ARTICLE":
                found = w.find("articles", "articleId", targetId) != null;
                break;
            case "FILM_COMMENT":
            case "SUB_COMMENT":
                found = w.find("comments", "commentId", targetId) != null;
                break;
            default:
                throw new BackendException(BackendException.BAD_REQUEST, "参数错误: targetType");
        }
        if (!found) {
            throw new BackendException(4001, "评论对象不存在");
        }
    }

    private static List<JSONObject> films(Call c, String status) {
        String cityCode = c.str("cityCode");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject film : c.world.where("films", "status", status)) {
            if ("HOT".equals(status) && cityCode != null && !cityCode.isEmpty() && !shownIn(c, film, cityCode)) {
                continue;
            }
            list.add(filmView(c, film));
        }
        return list;
    }

    private static boolean shownIn(Call c, JSONObject film, String cityCode) {
        for (JSONObject s : c.world.where("schedules", "filmId", film.getString("filmId"))) {
            JSONObject cinema = c.world.find("cinemas", "cinemaLinkId", s.getString("cinemaLinkId"));
            if (cityCode.equals(cinema.getString("cityCode")) && s.getLongValue("showTime") > c.now()) {
                return true;
            }
        }
        return false;
    }

    static JSONObject filmView(Call c, JSONObject film) {
        JSONObject v = new JSONObject(true);
        for (String key : new String[]{"filmId", "filmName", "poster", "director", "actors", "filmVersion", "score", "description", "status"}) {
            v.put(key, film.getString(key));
        }
        String filmId = film.getString("filmId");
        boolean presale = false;
        for (JSONObject s : c.world.where("schedules", "filmId", filmId)) {
            presale |= "COMING".equals(film.getString("status")) && s.getLongValue("showTime") > c.now();
        }
        v.put("presale", presale);
        v.put("releaseDate", film.getLongValue("releaseDate"));
        v.put("wantCount", film.getIntValue("wantCount"));
        JSONObject user = c.userOrNull();
        v.put("wanted", user != null && user.getJSONArray("wantedFilms").contains(filmId));
        JSONArray activities = new JSONArray();
        String cityCode = c.str("cityCode");
        java.util.Set<String> cinemas = new java.util.HashSet<>();
        for (JSONObject s : c.world.where("schedules", "filmId", filmId)) {
            cinemas.add(s.getString("cinemaLinkId"));
        }
        for (JSONObject activity : c.world.rows("activities")) {
            JSONObject cinema = c.world.find("cinemas", "cinemaLinkId", activity.getString("cinemaLinkId"));
            if (cinemas.contains(activity.getString("cinemaLinkId")) && activity.getLongValue("endDate") > c.now()
                    && (cityCode == null || cityCode.isEmpty() || cityCode.equals(cinema.getString("cityCode")))) {
                activities.add(CinemaApis.activityView(activity));
            }
        }
        v.put("activities", activities);
        return v;
    }

    /** When the account saw the film (its last paid show of it). */
    private static long seenAt(Call c, JSONObject user, JSONObject film) {
        long seen = 0;
        for (JSONObject order : c.world.where("orders", "userId", user.getString("userId"))) {
            if (film.getString("filmId").equals(order.getString("filmId")) && order.get("showTime") instanceof Long
                    && order.getLongValue("showTime") < c.now()) {
                seen = Math.max(seen, order.getLongValue("showTime"));
            }
        }
        return seen;
    }

    /** Films of the account's paid tickets whose show is over, that it has not commented on yet. */
    static List<JSONObject> toCommentFilms(Call c, JSONObject user) {
        World w = c.world;
        String userId = user.getString("userId");
        Map<String, JSONObject> films = new LinkedHashMap<>();
        for (JSONObject order : AccountApis.sortedByTime(w.where("orders", "userId", userId), "showTime")) {
            if ("TICKET".equals(order.getString("orderType")) && "SUCCESS".equals(order.getString("orderStatus"))
                    && order.get("showTime") instanceof Long && order.getLongValue("showTime") < c.now()) {
                JSONObject film = w.find("films", "filmId", order.getString("filmId"));
                if (film != null) {
                    films.put(film.getString("filmId"), film);
                }
            }
        }
        for (JSONObject comment : w.where("comments", "userId", userId)) {
            if ("FILM".equals(comment.getString("targetType"))) {
                films.remove(comment.getString("targetId"));
            }
        }
        return new ArrayList<>(films.values());
    }

    static JSONObject commentView(Call c, JSONObject comment) {
        JSONObject user = c.userOrNull();
        String userId = user == null ? null : user.getString("userId");
        JSONObject v = new JSONObject(true);
        boolean film = "FILM".equals(comment.getString("targetType"));
        v.put("commentId", film ? comment.getString("commentId") : comment.getString("targetId"));
        v.put("subCommentId", film ? null : comment.getString("commentId"));
        v.put("nickname", comment.getString("nickname"));
        v.put("headimgUrl", comment.getString("headimgUrl"));
        v.put("content", comment.getString("content"));
        v.put("createTime", comment.getLongValue("time"));
        v.put("likeCount", comment.getIntValue("likeCount"));
        v.put("liked", userId != null && comment.getJSONArray("likedBy").contains(userId));
        v.put("mine", userId != null && userId.equals(comment.getString("userId")));
        return v;
    }
}
