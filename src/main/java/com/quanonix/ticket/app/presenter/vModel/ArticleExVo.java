package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.helper.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An article as a row of the article lists; the last row of a list has no divider.
 */
public class ArticleExVo extends BaseObservable {
    private ArticleVo article;
    private boolean last;

    public ArticleExVo(ArticleMo mo) {
        article = new ArticleVo(mo);
    }

    /**
     * Rows for the given articles, the last one marked.
     */
    public static List<ArticleExVo> toList(List<ArticleMo> articles) {
        List<ArticleExVo> rows = new ArrayList<ArticleExVo>();
        if (articles != null) {
            for (ArticleMo mo : articles) {
                rows.add(new ArticleExVo(mo));
            }
        }
        if (!rows.isEmpty()) {
            rows.get(rows.size() - 1).last = true;
        }
        return rows;
    }

    /**
     * The article in the form the detail page takes.
     */
    public ArticleVo getArticle() {
        return article;
    }

    public String getArticleId() {
        return article.getArticleId();
    }

    public String getTitle() {
        return article.getTitle();
    }

    public String getTitleImg() {
        return article.getTitleImg();
    }

    public String getTypeName() {
        return article.getTypeName();
    }

    /**
     * Relative publish date: "今天 03-05", "周三 03-08", "03-01" ...
     */
    public String getTimeLabel() {
        long time = article.getPublishTimeMillis();
        return time > 0 ? DateUtils.formatRelativeTime(time, false) : "";
    }

    public boolean isLast() {
        return last;
    }

}
