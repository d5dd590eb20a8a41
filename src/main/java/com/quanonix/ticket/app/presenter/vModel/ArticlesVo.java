/*
 * Wraps one page of articles, converting the model's article list once in the constructor with
 * ArticleExVo.toList.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ArticlesMo;

import java.util.List;

/**
 * One page of articles as rows.
 */
public class ArticlesVo {
    private List<ArticleExVo> articles;
    public ArticlesVo(ArticlesMo mo) {
        articles = ArticleExVo.toList(mo.articles);
    }

    public List<ArticleExVo> getArticles() {
        return articles;
    }
}
