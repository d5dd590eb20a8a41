/*
 * Builds article requests and sends article lookups through the inherited request helper, each
 * call naming a remote method, its parameters, the result class to read and the callback that
 * receives it.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.request.ArticleInfoRequest;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

public class CommentServiceImpl extends BaseService implements CommentService {

    @Override
    public ArticleInfoRequest buildArticleInfoRequest(String articleId) {
        ArticleInfoRequest request = new ArticleInfoRequest();
        request.articleId = articleId;
        return request;
    }

    @Override
    public void getArticleInfo(int tag, ArticleInfoRequest request, RequestCallback<ArticleInfoExMo> callback) {
        request(tag, "article.getArticleInfo", request, ArticleInfoExMo.class, callback);
    }

    @Override
    public void getArticles(int tag, String cityCode, int currentPage, int pageSize, RequestCallback<ArticlesMo> callback) {
        // Paging values travel as name and value pairs, with currentPage and pageSize passed as
        // ints unchanged.
        request(tag, "article.getArticles", params("cityCode", cityCode, "currentPage", currentPage, "pageSize", pageSize),
                ArticlesMo.class, callback);
    }
}
