package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AdvertisementMo;

/**
 * A banner of an ads strip. It opens its link when it has one, else its article.
 */
public class AdVo {
    private String imgUrl;
    private String linkUrl;
    private String articleId;

    public AdVo(AdvertisementMo mo) {
        imgUrl = mo.imgUrl;
        linkUrl = mo.linkUrl;
        articleId = mo.articleId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getArticleId() {
        return articleId;
    }
}
