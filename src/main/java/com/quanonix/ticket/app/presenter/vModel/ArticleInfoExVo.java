package com.quanonix.ticket.app.presenter.vModel;

import android.text.Html;
import android.text.Spanned;

import com.quanonix.ticket.biz.model.ArticleInfoExMo;

/**
 * An article for its detail page header.
 */
public class ArticleInfoExVo {
    private String articleId;
    private String title;
    private String imgUrl;
    private String typeName;
    private String author;
    private String summary;
    private String content;
    private String linkUrl;
    public ArticleInfoExVo(ArticleInfoExMo mo) {
        articleId = mo.articleId;
        title = mo.title;
        imgUrl = mo.imgUrl;
        typeName = mo.typeName;
        author = mo.author;
        summary = mo.summary;
        content = mo.content;
        linkUrl = mo.linkUrl;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getAuthor() {
        return author;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * The HTML content as styled text.
     */
    public Spanned getContent() {
        return Html.fromHtml(content != null ? content : "");
    }

    public String getLinkUrl() {
        return linkUrl;
    }

}
