/*
 * Holds a copy of an article model's id, title, title image, type name, summary and publish time,
 * taken once in the constructor and read back only through getters.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ArticleMo;

import java.io.Serializable;

/**
 * An article in short form ("com.quanonix.data.ARTICLE_VO" in intents). A banner may know only
 * the article id.
 */
public class ArticleVo implements Serializable {
    private String articleId;
    private String title;
    private String titleImg;
    private String typeName;
    private String summary;
    /**
     * The publish time is kept as a raw long, and its getter is package-private, so only classes
     * of this package can read it.
     */
    private long publishTime;
    public ArticleVo(ArticleMo mo) {
        articleId = mo.articleId;
        title = mo.title;
        titleImg = mo.titleImg;
        typeName = mo.typeName;
        summary = mo.summary;
        // Fields are copied one by one rather than keeping the model, so later reassignment of
        // mo's fields does not show here.
        publishTime = mo.publishTime;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getSummary() {
        return summary;
    }

    long getPublishTimeMillis() {
        return publishTime;
    }

}
