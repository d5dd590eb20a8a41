/*
 * Carries one article type string through the articleType extra, in both directions, around the
 * single ArticleTypeParams the builder holds.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class ArticleTypeIntentBuilder implements IntentBuilder {

    private ArticleTypeParams params = new ArticleTypeParams();

    public static ArticleTypeIntentBuilder create() {
        return new ArticleTypeIntentBuilder();
    }

    public static ArticleTypeParams fromIntent(android.content.Intent intent) {
        // A null intent yields fresh params whose articleType is null.
        return new ArticleTypeIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * The passed object is kept as is, so a later setArticleType changes it for the caller too.
     */
    public ArticleTypeIntentBuilder setParams(ArticleTypeParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("articleType", params.articleType);
        return intent;
    }

    public ArticleTypeIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            // getStringExtra returns null when the extra is missing, which overwrites any value
            // set before.
            params.articleType = intent.getStringExtra("articleType");
        }
        return this;
    }

    public ArticleTypeParams getParams() {
        return params;
    }

    public ArticleTypeIntentBuilder setArticleType(String articleType) {
        this.params.articleType = articleType;
        return this;
    }
}
