package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * One page of articles.
 */
public class ArticlesMo {
    public List<ArticleMo> articles;
}
