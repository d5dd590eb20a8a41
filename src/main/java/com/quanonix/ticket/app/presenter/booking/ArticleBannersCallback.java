/*
 * Rebuilds ArticleTabPresenter's banner list from the ARTICLE_BANNER answer and hands it to the
 * article view when one is set.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.BannerVo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

/**
 * The article tab's banners replace the earlier ones.
 */
class ArticleBannersCallback extends ServiceCallback<List<AdvertisementMo>> {
    final ArticleTabPresenter presenter;

    ArticleBannersCallback(ArticleTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<AdvertisementMo> result) {
        // Cleared first so a reload replaces the banners. A null answer leaves the list empty.
        // onBannerSelected indexes into this same list.
        presenter.banners.clear();
        if (result != null) {
            for (AdvertisementMo mo : result) {
                presenter.banners.add(new BannerVo(mo));
            }
        }
        if (presenter.articlePresenter != null) {
            presenter.articlePresenter.showBanners(presenter.banners);
        }
    }
}
