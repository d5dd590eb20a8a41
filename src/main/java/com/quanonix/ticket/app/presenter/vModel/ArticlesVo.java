package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ArticlesMo;

import java.util.List;

/**
 * One page of articles as rows, with the paging numbers.
 */
public class ArticlesVo {
    private List<ArticleExVo> articles;
    private int currentPage;
    private int totalPages;
    public ArticlesVo(ArticlesMo mo) {
        articles = ArticleExVo.toList(mo.articles);
        currentPage = mo.currentPage;
        totalPages = mo.totalPages;
    }

    public List<ArticleExVo> getArticles() {
        return articles;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean hasMore() {
        return currentPage < totalPages;
    }
}
