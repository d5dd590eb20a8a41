/*
 * Stand-in for the Shawshank network SDK (com.alipics.movie.shawshank): the one request call. It hands
 * the request (API name + JSON of the request + session) to the ticket back end in this process
 * (backend.Backend), turns the JSON answer into the result type with fastjson and calls back on the
 * main thread. cancel(tag) drops the answers still due for that tag.
 */
package com.alipics.movie.shawshank;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipics.movie.shawshank.time.ServerTime;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

public class Shawshank {
    private static Shawshank instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, List<Runnable>> pending = new HashMap<>();
    private volatile String sid;

    public static synchronized Shawshank getInstance() {
        if (instance == null) {
            instance = new Shawshank();
        }
        return instance;
    }

    /** The session of the signed-in user, sent with every request (null: nobody signed in). */
    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    /**
     * Sends apiName with the JSON of params; the answer's data is read as resultType.
     */
    public <T> void asyncRequest(final int tag, String apiName, Object params, Type resultType, final ShawshankListener<T> listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onPreExecute();
        } else {
            deliver(tag, new Runnable() {
                @Override
                public void run() {
                    listener.onPreExecute();
                }
            });
        }
        Runnable answer;
        try {
            String body = params == null ? "{}" : JSON.toJSONString(params);
            String text = Backend.getInstance().call(apiName, sid, body);
            final JSONObject response = JSON.parseObject(text);
            ServerTime.update(response.getLongValue("t"));
            final int code = response.getIntValue("code");
            if (code != 0) {
                answer = new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail(ShawshankResponse.RESULT_BIZ_ERROR, code, response.getString("message"));
                    }
                };
            } else {
                Object data = response.get("data");
                final T result = data == null ? null : JSON.<T>parseObject(JSON.toJSONString(data), resultType);
                answer = new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(result);
                    }
                };
            }
        } catch (final RuntimeException e) {
            answer = new Runnable() {
                @Override
                public void run() {
                    listener.onFail(ShawshankResponse.RESULT_EXCEPTION, 0, e.getMessage());
                }
            };
        }
        deliver(tag, answer);
    }

    /** Drops every answer still due for tag. */
    public void cancel(int tag) {
        List<Runnable> due;
        synchronized (pending) {
            due = pending.remove(tag);
        }
        if (due != null) {
            for (Runnable r : due) {
                mainHandler.removeCallbacks(r);
            }
        }
    }

    private void deliver(final int tag, final Runnable step) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                synchronized (pending) {
                    List<Runnable> due = pending.get(tag);
                    if (due == null || !due.remove(this)) {
                        return;
                    }
                    if (due.isEmpty()) {
                        pending.remove(tag);
                    }
                }
                step.run();
            }
        };
        synchronized (pending) {
            List<Runnable> due = pending.get(tag);
            if (due == null) {
                due = new ArrayList<>();
                pending.put(tag, due);
            }
            due.add(r);
        }
        mainHandler.post(r);
    }
}
