package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AdvertisementMo;

/**
 * A banner of the cinema tab. It opens its link when it has one, else its article.
 */
public class BannerVo extends AdVo {

    public BannerVo(AdvertisementMo mo) {
        super(mo);
    }
}
