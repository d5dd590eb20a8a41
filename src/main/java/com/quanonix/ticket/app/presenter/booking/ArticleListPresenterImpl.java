/*
 * Presents the article list screen. handleIntent sends one request for page 1 of up to PAGE_SIZE
 * articles of the stored city. The inner ArticlePageCallback shows progress while that request
 * runs, then shows either the articles or a toast with the server message. openArticle starts the
 * article screen class from AppConfigHolder's config, passing the id, the title image and the
 * ArticleVo itself.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.contract.ArticleListContract;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.AppConfigHolder;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The article list of activity_article_list: the first page of the chosen city's articles; an
 * article opens with the article screen of the flow's config, as the discovery tab opens one.
 */
public class ArticleListPresenterImpl extends ArticleListContract.ArticleListPresenter {

    /**
     * Only page 1 is requested, so at most this many articles are listed.
     */
    static final int PAGE_SIZE = 20;

    final ArticleListContract.ArticleListView view;
    private CommentService commentService;

    public ArticleListPresenterImpl(Context context, ArticleListContract.ArticleListView view) {
        super(context);
        this.view = view;
        commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), CommentServiceImpl.class.getName());
    }

    /**
     * The page is opened without extras: it lists the city stored as "selectCityCode".
     */
    @Override
    public void handleIntent(Intent intent) {
        String cityCode = PreferenceUtil.getString(context, "selectCityCode");
        // Tagged with hashCode(); each call builds a new callback, so repeated intents send
        // repeated requests.
        commentService.getArticles(hashCode(), cityCode, 1, PAGE_SIZE, new ArticlePageCallback());
    }

    @Override
    public void openArticle(ArticleVo vo) {
        // context must be an Activity here; the cast throws otherwise.
        ActivityStarter.startActivity(ArticleIntentBuilder.create().setArticleId(vo.getArticleId())
                        .setThumbUrl(vo.getTitleImg()).setArticleVo(vo), (Activity) context,
                AppConfigHolder.getConfig().getActivityClass(), null);
    }

    /**
     * Inner, so it reaches the outer view and context.
     */
    class ArticlePageCallback extends ServiceCallback<ArticlesMo> {

        @Override
        public void onStart() {
            view.showProgress();
        }

        @Override
        public void onSuccess(ArticlesMo result) {
            view.hideProgress();
            List<ArticleVo> articles = new ArrayList<>();
            // Each ArticleExVo is unwrapped to its ArticleVo, the type that showArticles and
            // openArticle take.
            for (ArticleExVo article : new ArticlesVo(result).getArticles()) {
                articles.add(article.getArticle());
            }
            view.showArticles(articles);
        }

        @Override
        public void onFailure(int resultCode, int returnCode, String returnMessage) {
            view.hideProgress();
            // Progress is hidden before the toast, so a failure does not leave it showing.
            EmptyChecker.getInstance().showToast(context, returnMessage);
        }
    }
}
