/*
 * Part of the ticket back-end stand-in (the server behind every service): one request, its parameters
 * (the JSON the app sent) and the session it came with.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Call {
    final Backend backend;
    final World world;
    final String sid;
    final JSONObject params;

    Call(Backend backend, String sid, JSONObject params) {
        this.backend = backend;
        this.world = backend.world;
        this.sid = sid;
        this.params = params == null ? new JSONObject() : params;
    }

    /** The parameter as text (null when absent). */
    public String str(String name) {
        Object v = params.get(name);
        return v == null ? null : String.valueOf(v);
    }

    /** The parameter, which must not be empty. */
    public String need(String name) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) {
            throw new BackendException(BackendException.BAD_REQUEST, "缺少参数: " + name);
        }
        return v.trim();
    }

    public int integer(String name, int otherwise) {
        String v = str(name);
        try {
            return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new BackendException(BackendException.BAD_REQUEST, "参数错误: " + name);
        }
    }

    public boolean flag(String name) {
        return "true".equalsIgnoreCase(str(name)) || "1".equals(str(name));
    }

    /** A list parameter given as a JSON list or as text joined by ',' or '|'. */
    public List<String> list(String name) {
        List<String> list = new ArrayList<>();
        Object v = params.get(name);
        if (v instanceof JSONArray) {
            for (Object o : (JSONArray) v) {
                list.add(String.valueOf(o));
            }
        } else if (v != null) {
            for (String s : String.valueOf(v).split("[,|]")) {
                if (!s.trim().isEmpty()) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }

    /** The signed-in account, or null. */
    public JSONObject userOrNull() {
        String userId = sid == null ? null : backend.sessions.get(sid);
        return userId == null ? null : world.find("accounts", "userId", userId);
    }

    /** The signed-in account; answers "not signed in" when there is none. */
    public JSONObject user() {
        JSONObject user = userOrNull();
        if (user == null) {
            throw new BackendException(BackendException.NOT_SIGNED_IN, "请先登录");
        }
        return user;
    }

    public String userId() {
        return user().getString("userId");
    }

    public long now() {
        return backend.now();
    }
}
