/*
 * Handles the article-info request for CommentPresenter. A progress dialog is shown when the
 * request starts and is dismissed on success or failure. A non-null result is wrapped in
 * ArticleInfoExVo and shown by the owner's view. The view's loading flag is set false only when an
 * article was shown, and true on a null result or a failure.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class ArticleInfoCallback implements RequestCallback<ArticleInfoExMo> {
    final CommentPresenter owner;

    ArticleInfoCallback(final CommentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().show(this.owner.activity, "", Boolean.valueOf(false));
    }

    @Override
    public void onResult(boolean isCache, ArticleInfoExMo articleInfoExMo) {
        // Only cached results are passed on to onSuccess; a non-cached result does nothing in this
        // method.
        if(isCache) {
            onSuccess(articleInfoExMo);
        }
    }

    @Override
    public void onSuccess(ArticleInfoExMo articleInfoExMo) {
        DialogManager.getInstance().dismiss();
        if(articleInfoExMo != null) {
            this.owner.view.showArticleInfo(new ArticleInfoExVo(articleInfoExMo));
            this.owner.view.getDataBinding().setLoading(false);
        }else {
            this.owner.view.getDataBinding().setLoading(true);
        }
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismiss();
        EmptyChecker.getInstance().showToast(this.owner.activity, "网络异常，加载文章失败");
        this.owner.view.getDataBinding().setLoading(true);
    }

}
