/*
 * Passes the article tab's first page of articles to its ArticlePresenter.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The first page of articles goes to the article tab's list.
 */
class ArticlesCallback extends ServiceCallback<ArticlesMo> {
    final ArticleTabPresenter presenter;

    ArticlesCallback(ArticleTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ArticlesMo result) {
        // A null answer, or no ArticlePresenter yet, leaves the shown list unchanged; nothing is
        // kept for later.
        if (result != null && presenter.articlePresenter != null) {
            presenter.articlePresenter.showArticles(new ArticlesVo(result).getArticles());
        }
    }
}
