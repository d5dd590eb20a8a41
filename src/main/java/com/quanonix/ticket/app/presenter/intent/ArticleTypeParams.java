/*
 * Holds the article type string read from or written to an intent.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;

@AutoInject
public class ArticleTypeParams {

    public String articleType;
}
