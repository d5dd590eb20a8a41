/*
 * Opens the target of an ad from an activity. A non-empty link URL starts the web view screen with
 * that link; otherwise a non-empty article id starts the article detail screen.
 */
package com.quanonix.ticket.app.presenter.helper;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.WebviewIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.ui.activity.NewArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.StringUtils;

/**
 * Opens what an ad points to: its page, or else its article; an ad with neither opens nothing.
 */
public class AdvertisementHelper {

    public static void open(AdVo ad, Activity activity) {
        // A null ad or activity opens nothing.
        if (ad == null || activity == null) {
            return;
        }
        // The link wins when an ad carries both a link and an article id.
        if (!StringUtils.isEmpty(ad.getLinkUrl())) {
            ActivityStarter.startActivity(WebviewIntentBuilder.create().setWebviewLinkUrl(ad.getLinkUrl()), activity, WebViewActivity.class, null);
        } else if (!StringUtils.isEmpty(ad.getArticleId())) {
            ActivityStarter.startActivity(ArticleIntentBuilder.create().setArticleId(ad.getArticleId()), activity, NewArticleDetailActivity.class, null);
        }
    }
}
