/*
 * Stand-in for the AMap search SDK (com.amap.api.services): the rating of a place.
 */
package com.amap.api.services.poisearch;

public class PoiItemExtension {
    private final String rating;

    public PoiItemExtension(String rating) {
        this.rating = rating;
    }

    public String getmRating() {
        return rating;
    }
}
