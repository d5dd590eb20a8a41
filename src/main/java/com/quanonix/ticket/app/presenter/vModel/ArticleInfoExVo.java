/*
 * Copies an article model's title, image URL and HTML content once in the constructor, and renders
 * the content to styled text on every getContent call.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Html;
import android.text.Spanned;

import com.quanonix.ticket.biz.model.ArticleInfoExMo;

/**
 * An article for its detail page header.
 */
public class ArticleInfoExVo {
    private String title;
    private String imgUrl;
    private String content;
    public ArticleInfoExVo(ArticleInfoExMo mo) {
        title = mo.title;
        imgUrl = mo.imgUrl;
        content = mo.content;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The HTML content as styled text.
     */
    public Spanned getContent() {
        // A null content is rendered as empty styled text instead of being handed to
        // Html.fromHtml.
        return Html.fromHtml(content != null ? content : "");
    }

}
