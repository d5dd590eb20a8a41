package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;

/**
 * One place found near the cinema, carried by PoiIntentBuilder under the field names as keys.
 */
@AutoInject
public class PoiParams {

    public String title;
    public String[] poiPic;
    public String poiName;
    public String poiAddr;
    public String poiTel;
    public String poiDist;
    public String poiDes;
    public String poiStars;
}
