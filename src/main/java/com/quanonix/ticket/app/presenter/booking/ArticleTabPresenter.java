/*
 * Loads the article tab. Each load reads the stored city code, cancels any request still pending
 * under its hashCode() tag, then asks CommentService for page 1 of articles and
 * AdvertisementService for the city's ARTICLE_BANNER banners. ArticlesCallback and
 * ArticleBannersCallback pass the answers to the ArticlePresenter set through setArticlePresenter.
 * Until one is set, articles are dropped while banners are still kept in the list. A banner tap
 * opens a web page or an article, found by its index in that list.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;
import android.content.Intent;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.account.ArticlePresenter;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.WebviewIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.AppConfigHolder;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.BannerVo;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.ui.fragment.ArticleTabFragment;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.AdvertisementServiceImpl;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The data side of the article tab: the first page of the chosen city's articles and the
 * ARTICLE_BANNER banners, loaded again each time the tab is chosen or a screen it opened returns
 * with OK. Requests carry hashCode() as their tag.
 */
public class ArticleTabPresenter {

    static final int PAGE_SIZE = 20;

    final Activity activity;
    final ArticleTabFragment fragment;
    /**
     * May be null; both callbacks check it before showing anything.
     */
    ArticlePresenter articlePresenter;
    /**
     * Filled only by ArticleBannersCallback; onBannerSelected reads it by index.
     */
    List<BannerVo> banners = new ArrayList<>();

    CommentService commentService;
    AdvertisementService advertisementService;

    public ArticleTabPresenter(Activity activity, ArticleTabFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), CommentServiceImpl.class.getName());
        advertisementService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(), AdvertisementServiceImpl.class.getName());
    }

    public void setArticlePresenter(ArticlePresenter articlePresenter) {
        this.articlePresenter = articlePresenter;
    }

    public void load() {
        String cityCode = PreferenceUtil.getString(TicketBaseApplication.getContext(), "selectCityCode");
        // Cancelling first leaves only the newest pair of requests running. Both services share
        // the tag.
        commentService.cancel(hashCode());
        advertisementService.cancel(hashCode());
        commentService.getArticles(hashCode(), cityCode, 1, PAGE_SIZE, new ArticlesCallback(this));
        GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        // Only article banners of the chosen city are requested.
        request.advertType = "ARTICLE_BANNER";
        request.cityCode = cityCode;
        advertisementService.getAdvertisements(hashCode(), request, new ArticleBannersCallback(this));
    }

    public void onTabSelected() {
        load();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results reload; any other result leaves the tab as it was.
        if (resultCode == Activity.RESULT_OK) {
            load();
        }
    }

    /**
     * Opens the article with the article screen of the flow.
     */
    public void openArticle(ArticleExVo article, Class<? extends Activity> articleActivity) {
        // If either is missing, there is nothing to open.
        if (article == null || articleActivity == null) {
            return;
        }
        ActivityStarter.startActivity(ArticleIntentBuilder.create().setArticleId(article.getArticleId())
                .setThumbUrl(article.getTitleImg()).setArticleVo(article.getArticle()), activity, articleActivity, null);
    }

    /**
     * A banner with a link opens its page; otherwise its article.
     */
    public void onBannerSelected(int index) {
        if (index < 0 || index >= banners.size()) {
            return;
        }
        BannerVo banner = banners.get(index);
        // A link wins over an article id, so a banner with both opens the web page. A banner with
        // neither does nothing.
        if (!StringUtils.isEmpty(banner.getLinkUrl())) {
            ActivityStarter.startActivity(WebviewIntentBuilder.create().setWebviewLinkUrl(banner.getLinkUrl()), activity, WebViewActivity.class, null);
        } else if (!StringUtils.isEmpty(banner.getArticleId())) {
            // Only the article id is sent here, without the thumb or ArticleVo that openArticle
            // passes.
            ActivityStarter.startActivity(ArticleIntentBuilder.create().setArticleId(banner.getArticleId()), activity,
                    AppConfigHolder.getConfig().getActivityClass(), null);
        }
    }
}
