/*
 * Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiSearch): searches the places
 * of the data file (backend/world.json "pois") by type (a type code such as "050000" or a type name),
 * keyword, city (city code, area code or name), distance from a centre (nearest first) and page
 * (numbered from 0). The result comes on the main thread, code 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.Backend;
import backend.World;

/**
 * Unlike the AMap SDK, which asks its online service, this stub filters the local world rows by
 * city, type and keyword, drops those beyond the bound's radius, sorts them nearest first and
 * returns one page.
 */
public class PoiSearch {
    public static final int CODE_SUCCESS = 1000;

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The filtering runs on the calling thread before this returns, so a caller on the main thread
     * waits for it. Only the listener call is posted, and it always carries code 1000.
     * onPoiItemSearched is never called.
     */
    public void searchPOIAsyn() {
        final PoiResult result = searchPOI();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private PoiResult searchPOI() {
        List<PoiItem> found = new ArrayList<>();
        World world = Backend.getInstance().getWorld();
        for (JSONObject poi : world.rows("pois")) {
            if (!inCity(world, poi) || !ofType(poi) || !hasKeyword(poi)) {
                continue;
            }
            PoiItem item = item(poi);
            if (bound != null && bound.center != null) {
                int distance = World.distance(bound.center.getLatitude(), bound.center.getLongitude(),
                        poi.getDoubleValue("latitude"), poi.getDoubleValue("longitude"));
                if (distance > bound.range) {
                    continue;
                }
                item.setDistance(distance);
            }
            found.add(item);
        }
        if (bound != null) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int size = Math.max(1, query.pageSize);
        int pageCount = (found.size() + size - 1) / size;
        int from = Math.max(0, query.pageNum) * size;
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
        return new PoiResult(page, pageCount);
    }

    private boolean inCity(World world, JSONObject poi) {
        String city = query.city;
        if (city == null || city.isEmpty()) {
            return true;
        }
        JSONObject c = world.find("cities", "cityCode", poi.getString("cityCode"));
        return city.equals(poi.getString("cityCode")) || c != null
                && (city.equals(c.getString("areaCode")) || city.startsWith(c.getString("cityName")));
    }

    private boolean ofType(JSONObject poi) {
        String category = query.category;
        if (category == null || category.isEmpty()) {
            return true;
        }
        for (String one : category.split("\\|")) {
            String code = poi.getString("typeCode");
            String prefix = one.endsWith("0000") ? one.substring(0, 2) : one.endsWith("00") ? one.substring(0, 4) : one;
            if (one.equals(poi.getString("type")) || one.matches("\\d{6}") && code.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private boolean hasKeyword(JSONObject poi) {
        String keyword = query.query;
        return keyword == null || keyword.isEmpty() || poi.getString("name").contains(keyword) || poi.getString("address").contains(keyword);
    }

    private static PoiItem item(JSONObject poi) {
        PoiItem item = new PoiItem(poi.getString("name"), poi.getString("address"));
        item.setTel(poi.getString("tel"));
        item.setTypeDes(poi.getString("type") + ";" + poi.getString("description"));
        item.setPoiExtension(new PoiItemExtension(poi.getString("stars")));
        List<Photo> photos = new ArrayList<>();
        for (Object url : poi.getJSONArray("pics")) {
            photos.add(new Photo(String.valueOf(url)));
        }
        item.setPhotos(photos);
        return item;
    }
}
