/*
 * Packs the poi fields (title, picture array, name, address, phone, distance, description and
 * stars) into Intent extras and reads them back. The builder holds one PoiParams. Setters fill it,
 * build writes eight extras, and parseIntent overwrites all eight fields from an incoming intent.
 * Every field except the picture array is read as a plain string.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.common.intent.IntentBuilder;
import com.quanonix.ticket.common.helper.IntentExtras;

public final class PoiIntentBuilder implements IntentBuilder {

    private PoiParams params = new PoiParams();

    public static PoiIntentBuilder create() {
        return new PoiIntentBuilder();
    }

    public static PoiParams fromIntent(android.content.Intent intent) {
        // A null intent gives a new PoiParams with every field null.
        return new PoiIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Keeps the given object, so setters called afterwards change it for the caller.
     */
    public PoiIntentBuilder setParams(PoiParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("title", params.title);
        // The String[] goes in through the array overload of putExtra, and parseIntent reads it
        // back with IntentExtras and String[].class.
        intent.putExtra("poiPic", params.poiPic);
        intent.putExtra("poiName", params.poiName);
        intent.putExtra("poiAddr", params.poiAddr);
        intent.putExtra("poiTel", params.poiTel);
        intent.putExtra("poiDist", params.poiDist);
        intent.putExtra("poiDes", params.poiDes);
        intent.putExtra("poiStars", params.poiStars);
        return intent;
    }

    public PoiIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            params.title = intent.getStringExtra("title");
            // The class passed in must match the field's type, String[].
            params.poiPic = IntentExtras.getIntentExtra(intent, "poiPic", String[].class);
            params.poiName = intent.getStringExtra("poiName");
            params.poiAddr = intent.getStringExtra("poiAddr");
            params.poiTel = intent.getStringExtra("poiTel");
            // poiDist and poiStars stay strings, so nothing here parses them into numbers. A
            // missing extra gives null.
            params.poiDist = intent.getStringExtra("poiDist");
            params.poiDes = intent.getStringExtra("poiDes");
            params.poiStars = intent.getStringExtra("poiStars");
        }
        return this;
    }

    public PoiParams getParams() {
        return params;
    }

    public PoiIntentBuilder setTitle(String title) {
        this.params.title = title;
        return this;
    }

    /**
     * Setter names differ from field names: setPics fills poiPic, setAddress fills poiAddr, setTel
     * fills poiTel, setDistance fills poiDist, setDescription fills poiDes and setStars fills
     * poiStars.
     */
    public PoiIntentBuilder setPics(String[] pics) {
        params.poiPic = pics;
        return this;
    }

    public PoiIntentBuilder setPoiName(String poiName) {
        params.poiName = poiName;
        return this;
    }

    public PoiIntentBuilder setAddress(String address) {
        params.poiAddr = address;
        return this;
    }

    public PoiIntentBuilder setTel(String tel) {
        params.poiTel = tel;
        return this;
    }

    public PoiIntentBuilder setDistance(String distance) {
        params.poiDist = distance;
        return this;
    }

    public PoiIntentBuilder setDescription(String description) {
        params.poiDes = description;
        return this;
    }

    public PoiIntentBuilder setStars(String stars) {
        params.poiStars = stars;
        return this;
    }
}
