/*
 * Holds the article values carried in an intent. The FieldKey names the extra key that
 * ArticleIntentBuilder also uses for articleVo.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;
import com.quanonix.ticket.annotation.FieldKey;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

@AutoInject
public class ArticleParams {

    public String articleId;
    public String thumbUrl;

    @FieldKey("com.quanonix.data.ARTICLE_VO")
    public ArticleVo articleVo;
}
