/*
 * Stand-in for the ticket back end (the server behind every service of the app), running in the
 * same process. The Shawshank SDK stand-in hands it each request (API name, session, JSON of the
 * request); every answer is computed from the request and the state loaded from the data file
 * backend/world.json, and a write changes that state for the run. The answer is
 * {"code":0,"message":"","t":serverTime,"data":...}; an error, or an API it doesn't know, answers a
 * code and a message.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.HashMap;
import java.util.Map;

public class Backend {
    public interface Api {
        Object answer(Call call);
    }

    private static Backend instance;

    final World world;
    final Map<String, String> sessions = new HashMap<>();
    /** Verification codes sent by "SMS": mobile + '/' + type -> code. */
    final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Api> apis = new HashMap<>();

    Backend(World world) {
        this.world = world;
        AccountApis.register(this);
        CinemaApis.register(this);
        FilmApis.register(this);
        OrderApis.register(this);
        CouponApis.register(this);
        CardApis.register(this);
        GiftApis.register(this);
    }

    public static synchronized Backend getInstance() {
        if (instance == null) {
            instance = new Backend(World.load());
        }
        return instance;
    }

    /** Drops the state of the run: the next call reads the data file again. */
    public static synchronized void reset() {
        instance = null;
    }

    void on(String apiName, Api api) {
        apis.put(apiName, api);
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public synchronized String call(String apiName, String sid, String paramsJson) {
        JSONObject answer = new JSONObject(true);
        try {
            Api api = apis.get(apiName);
            if (api == null) {
                throw new BackendException(BackendException.NOT_FOUND, "未知接口: " + apiName);
            }
            Object data = api.answer(new Call(this, sid, JSON.parseObject(paramsJson)));
            answer.put("code", 0);
            answer.put("message", "");
            answer.put("t", now());
            answer.put("data", data);
        } catch (BackendException e) {
            answer.put("code", e.getCode());
            answer.put("message", e.getMessage());
            answer.put("t", now());
        }
        return JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect);
    }

    /** The last verification code sent to the mobile for the type (what the "SMS" said), or null. */
    public synchronized String sentCode(String mobile, String type) {
        return smsCodes.get(mobile + "/" + type);
    }

    /** The state, for tests that check what a write changed. */
    public World getWorld() {
        return world;
    }
}
