package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.common.widget.banner.BannerView;

/**
 * A banner of the article tab opens through the tab presenter.
 */
class ArticleBannerListener implements BannerView.OnBannerSelectedListener {
    final ArticlePresenter presenter;

    ArticleBannerListener(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBannerSelected(int index) {
        if (presenter.tabPresenter != null) {
            presenter.tabPresenter.onBannerSelected(index);
        }
    }
}
