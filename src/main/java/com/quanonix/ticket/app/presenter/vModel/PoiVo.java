/*
 * Copies a map-search PoiItem into a row of the nearby list, keeping name, address, phone,
 * distance in metres, type text, rating and photo URLs. getDistance and getDetail build the shown
 * text from these. The title, subtitle and image getters return the same values as the name,
 * address and picture getters.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;

import java.util.List;

/**
 * A place near the cinema, found by the POI search, as a row of the nearby list.
 */
public class PoiVo {
    private String poiName;
    private String address;
    private String tel;
    private int distance;
    private String description;
    private String stars;
    private String[] pics;

    public PoiVo(PoiItem item) {
        poiName = item.getTitle();
        address = item.getSnippet();
        tel = item.getTel();
        distance = item.getDistance();
        description = item.getTypeDes();
        // Without an extension, stars stays null.
        if (item.getPoiExtension() != null) {
            stars = item.getPoiExtension().getmRating();
        }
        List<Photo> photos = item.getPhotos();
        // A null photo list gives an empty array, so getPics and getImages never return null.
        pics = new String[photos != null ? photos.size() : 0];
        for (int i = 0; i < pics.length; i++) {
            pics[i] = photos.get(i).getUrl();
        }
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    /**
     * "800m" or "1.2km"; empty when unknown.
     */
    public String getDistance() {
        if (distance < 0) {
            return "";
        }
        // For example, 1234 gives 1234/1000f = 1.234, printed as "1.2km", while 999 stays "999m".
        // Locale.US keeps a dot as the decimal mark whatever the device locale.
        return distance >= 1000 ? String.format(java.util.Locale.US, "%.1fkm", distance / 1000f) : distance + "m";
    }

    public String getDescription() {
        return description;
    }

    public String getStars() {
        return stars;
    }

    public String[] getPics() {
        return pics;
    }

    public String getTitle() {
        return poiName;
    }

    public String getSubtitle() {
        return address;
    }

    /**
     * The distance and what the place is: "800m  杭帮菜".
     */
    public String getDetail() {
        String dist = getDistance();
        if (description == null || description.length() == 0) {
            return dist;
        }
        // With no distance the type text stands alone, so there is no leading gap.
        return dist.length() > 0 ? dist + "  " + description : description;
    }

    public String[] getImages() {
        return pics;
    }
}
