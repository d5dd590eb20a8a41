/*
 * Applies a page of sub-comments to CommentPresenter. It copies the server's page number, page
 * size and total count into the presenter, then derives the total number of pages. Page 1 replaces
 * the view's list, and later pages are appended. The loading footer stays on while more pages
 * remain. A cached result is handled like a success, so both a cache hit and the network reply may
 * be applied.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.SubCommentsVo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class SubCommentsCallback implements RequestCallback<SubCommentsMo> {

    final CommentPresenter presenter;

    SubCommentsCallback(CommentPresenter commentPresenter) {
        this.presenter = commentPresenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(boolean isCache, SubCommentsMo result) {
        if (isCache) {
            onSuccess(result);
        }
    }

    @Override
    public void onSuccess(SubCommentsMo result) {
        // A null result or a null list changes nothing, not even the loading footer.
        if (result != null && result.subComments != null) {
            SubCommentsVo subVo = new SubCommentsVo(result);
            this.presenter.currentPage = subVo.getCurrentPage();
            this.presenter.pageSize = subVo.getPageSize();
            this.presenter.totalCount = subVo.getTotalCount();
            // The zero checks prevent division by zero. When either value is zero, totalPages
            // keeps its previous value.
            if (this.presenter.totalCount > 0 && this.presenter.pageSize > 0) {
                // Rounds up: a total of 45 with page size 20 gives 2 full pages plus 1 partial
                // page, 3 in all.
                int fullPages = this.presenter.totalCount / this.presenter.pageSize;
                int extraPage = this.presenter.totalCount % this.presenter.pageSize == 0 ? 0 : 1;
                this.presenter.totalPages = fullPages + extraPage;
            }
            // Page 1 (or 0) replaces the list, while any later page is appended to it.
            if (this.presenter.currentPage > 1) {
                this.presenter.view.appendComments(subVo.getSubComments());
            } else {
                this.presenter.view.showComments(subVo.getSubComments());
            }
            // For example, on page 2 of 3 the footer stays shown, and on page 3 of 3 it is hidden.
            if (this.presenter.totalPages > this.presenter.currentPage) {
                this.presenter.view.showLoading(true);
            } else {
                this.presenter.view.showLoading(false);
            }
        }
    }

    @Override
    public void onFailure(int errCode, int subCode, String errorMsg) {
        this.presenter.view.showLoading(false);
    }
}
