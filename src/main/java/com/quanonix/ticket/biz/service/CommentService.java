package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.request.ArticleInfoRequest;
import com.quanonix.ticket.common.shawshank.RequestCallback;

/**
 * Articles: the list and one article with its info.
 */
public interface CommentService {

    ArticleInfoRequest buildArticleInfoRequest(String articleId);

    void getArticleInfo(int tag, ArticleInfoRequest request, RequestCallback<ArticleInfoExMo> callback);

    /**
     * A page (from 1) of the articles of the city.
     */
    void getArticles(int tag, String cityCode, int currentPage, int pageSize, RequestCallback<ArticlesMo> callback);

    void cancel(int tag);
}
