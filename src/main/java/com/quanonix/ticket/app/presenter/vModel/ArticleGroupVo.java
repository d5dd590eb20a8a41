package com.quanonix.ticket.app.presenter.vModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the two-column article list: a left article, a right one (null for an odd last row)
 * and the listener that opens a tapped one.
 */
public class ArticleGroupVo {
    public ArticleExVo leftArticle;
    public ArticleExVo rightArticle;
    public OnArticleClickListener listener;

    public interface OnArticleClickListener {
        void onArticleClick(ArticleExVo article);
    }

    public ArticleGroupVo(ArticleExVo leftArticle, ArticleExVo rightArticle, OnArticleClickListener listener) {
        this.leftArticle = leftArticle;
        this.rightArticle = rightArticle;
        this.listener = listener;
    }

    /**
     * The articles two by two.
     */
    public static List<ArticleGroupVo> toGroups(List<ArticleExVo> articles, OnArticleClickListener listener) {
        List<ArticleGroupVo> groups = new ArrayList<ArticleGroupVo>();
        if (articles != null) {
            for (int i = 0; i < articles.size(); i += 2) {
                ArticleExVo right = i + 1 < articles.size() ? articles.get(i + 1) : null;
                groups.add(new ArticleGroupVo(articles.get(i), right, listener));
            }
        }
        return groups;
    }
}
