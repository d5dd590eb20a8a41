/*
 * Packs an article's id, thumbnail URL and ArticleVo into Intent extras and reads them back into
 * an ArticleParams. A builder holds one params object. Setters fill it, build writes each field
 * under its key, and parseIntent overwrites the fields from an incoming intent.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.common.intent.IntentBuilder;
import com.quanonix.ticket.common.helper.IntentExtras;

public final class ArticleIntentBuilder implements IntentBuilder {

    private ArticleParams params = new ArticleParams();

    public static ArticleIntentBuilder create() {
        return new ArticleIntentBuilder();
    }

    /**
     * Parses into a fresh builder, so a null intent gives an ArticleParams with every field null.
     */
    public static ArticleParams fromIntent(android.content.Intent intent) {
        return new ArticleIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Keeps the given object itself, so later setters and parseIntent write into the caller's
     * instance.
     */
    public ArticleIntentBuilder setParams(ArticleParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("articleId", params.articleId);
        intent.putExtra("thumbUrl", params.thumbUrl);
        // This key must stay the same as the FieldKey on ArticleParams.articleVo and the key read
        // in parseIntent.
        intent.putExtra("com.quanonix.data.ARTICLE_VO", params.articleVo);
        return intent;
    }

    public ArticleIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            params.articleId = intent.getStringExtra("articleId");
            params.thumbUrl = intent.getStringExtra("thumbUrl");
            params.articleVo = IntentExtras.getIntentExtra(intent, "com.quanonix.data.ARTICLE_VO", ArticleVo.class);
        }
        return this;
    }

    public ArticleParams getParams() {
        return params;
    }

    public ArticleIntentBuilder setArticleId(String articleId) {
        this.params.articleId = articleId;
        return this;
    }

    public ArticleIntentBuilder setThumbUrl(String thumbUrl) {
        params.thumbUrl = thumbUrl;
        return this;
    }

    public ArticleIntentBuilder setArticleVo(ArticleVo articleVo) {
        params.articleVo = articleVo;
        return this;
    }
}
