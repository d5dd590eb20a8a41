/*
 * Drives ArticleListPresenter through one article load: onStart turns the refresh indicator on,
 * success swaps the list contents and hides the fail state, and failure sets the fail title and
 * shows it. Both endings turn the indicator off first.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The articles replace the list; a failure shows the fail state.
 */
class ArticleListCallback extends ServiceCallback<ArticlesMo> {
    final ArticleListPresenter presenter;

    ArticleListCallback(ArticleListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.setShowRefresh(true);
    }

    @Override
    public void onSuccess(ArticlesMo result) {
        presenter.setShowRefresh(false);
        // The list is cleared even for a null result, so an empty reply leaves an empty list
        // rather than the old articles.
        presenter.items.clear();
        if (result != null) {
            presenter.items.addAll(new ArticlesVo(result).getArticles());
        }
        presenter.status.setLoading(false);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        presenter.setShowRefresh(false);
        // Without a back-end message, the generic system error text is used.
        presenter.status.setTitle(returnMessage != null ? returnMessage : TicketBaseApplication.getResString(R.string.system_error_tips));
        presenter.status.setLoading(true);
    }
}
