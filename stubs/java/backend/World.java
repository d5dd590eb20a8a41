/*
 * Part of the ticket back-end stand-in (the server behind every service): its state, loaded from the
 * data file backend/world.json (cities, cinemas, films, schedules, goods, accounts, coupons, cards,
 * levels, points, gifts, messages, articles, comments, orders, banners, activities, POIs). Every
 * table is a list of JSON records; writes change the records for the run.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alipics.mcopsdk.security.util.SecurityUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class World {
    static final String DATA_FILE = "/backend/world.json";
    private static final Pattern TIME = Pattern.compile("@(d|m)([+-]\\d+)(?: (\\d\\d):(\\d\\d))?");

    final JSONObject data;
    /** The time the data file's relative times were read against. */
    final long loadTime;
    private int nextId = 1;

    World(JSONObject data, long now) {
        this.data = data;
        this.loadTime = now;
        resolveTimes(data);
    }

    /** Reads the data file from the class path. */
    public static World load() {
        try (InputStream in = World.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                throw new IllegalStateException("missing " + DATA_FILE);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new World(JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), Feature.OrderedField),
                    System.currentTimeMillis());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
    }

    /** '@d+N HH:mm' and '@m+N' become epoch milliseconds. */
    private void resolveTimes(Object node) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            for (Map.Entry<String, Object> e : o.entrySet()) {
                Long t = time(e.getValue());
                if (t != null) {
                    e.setValue(t);
                } else {
                    resolveTimes(e.getValue());
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.size(); i++) {
                Long t = time(a.get(i));
                if (t != null) {
                    a.set(i, t);
                } else {
                    resolveTimes(a.get(i));
                }
            }
        }
    }

    private Long time(Object value) {
        if (!(value instanceof String)) {
            return null;
        }
        Matcher m = TIME.matcher((String) value);
        if (!m.matches()) {
            return null;
        }
        int n = Integer.parseInt(m.group(2));
        if (m.group(1).equals("m")) {
            return loadTime + n * 60000L;
        }
        return dayAt(n, m.group(3) == null ? 0 : Integer.parseInt(m.group(3)), m.group(4) == null ? 0 : Integer.parseInt(m.group(4)));
    }

    /** hour:minute on the day that is days after the load day. */
    long dayAt(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(loadTime);
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ---- tables

    public JSONArray table(String name) {
        JSONArray t = data.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            data.put(name, t);
        }
        return t;
    }

    public List<JSONObject> rows(String table) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < table(table).size(); i++) {
            list.add(table(table).getJSONObject(i));
        }
        return list;
    }

    public List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            if (same(row.get(key), value)) {
                list.add(row);
            }
        }
        return list;
    }

    public JSONObject find(String table, String key, Object value) {
        for (JSONObject row : rows(table)) {
            if (same(row.get(key), value)) {
                return row;
            }
        }
        return null;
    }

    /** find, or the error code + message when there is no such record. */
    public JSONObject get(String table, String key, Object value, int code, String message) {
        JSONObject row = find(table, key, value);
        if (row == null) {
            throw new BackendException(code, message);
        }
        return row;
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    public String newId(String prefix) {
        return prefix + (System.currentTimeMillis() % 100000000L) + (nextId++);
    }

    /** A copy of the record without the given keys. */
    public static JSONObject copy(JSONObject row, String... without) {
        JSONObject c = new JSONObject(true);
        c.putAll(row);
        for (String key : without) {
            c.remove(key);
        }
        return c;
    }

    /** The page (from 1) of a list. */
    public static <T> List<T> page(List<T> list, int currentPage, int pageSize) {
        int from = Math.max(0, (currentPage - 1) * pageSize);
        int to = Math.min(list.size(), from + pageSize);
        return from >= to ? new ArrayList<T>() : new ArrayList<>(list.subList(from, to));
    }

    // ---- values

    public static BigDecimal money(String value) {
        return new BigDecimal(value == null || value.isEmpty() ? "0" : value).setScale(2, RoundingMode.HALF_UP);
    }

    public static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Yuan ("35.50") as integer cents text ("3550"), the form the answers carry. */
    public static String cents(String yuan) {
        return money(yuan).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** A password as the back end keeps it: its MD5 (a 32-digit hex text is taken as an MD5 already). */
    public static String passwordHash(String password) {
        return password.matches("[0-9a-fA-F]{32}") ? password.toLowerCase() : SecurityUtils.getMd5(password);
    }

    /** Great-circle distance in metres. */
    public static int distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
