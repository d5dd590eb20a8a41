package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.booking.CommentPresenter;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.ArticleParams;

/**
 * The article page of the main config (MainConfig.getActivityClass): the article page with its
 * comments, also for an article handed in only as its view object ("com.quanonix.data.ARTICLE_VO",
 * as the cinema tab's banners do).
 */
public class ArticleDetailActivity extends NewArticleDetailActivity {

    @Override
    protected void bindEvents() {
        ArticleParams params = ArticleIntentBuilder.fromIntent(getIntent());
        articleId = params.articleId == null && params.articleVo != null ? params.articleVo.getArticleId() : params.articleId;
        articleTitle = params.articleVo != null ? params.articleVo.getTitle() : null;
        dataPresenter = new CommentPresenter(this, articleId);
    }
}
