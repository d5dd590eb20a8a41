package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AdvertisementMo;

/**
 * A banner of the home page; its Listener is told which one was tapped.
 */
public class BannerItemVo {
    private String imgUrl;
    private String title;
    private String linkUrl;
    private String articleId;

    public interface Listener {
        void onBannerItemClick(BannerItemVo item);
    }

    public BannerItemVo(AdvertisementMo mo) {
        imgUrl = mo.imgUrl;
        title = mo.title;
        linkUrl = mo.linkUrl;
        articleId = mo.articleId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getArticleId() {
        return articleId;
    }
}
