/*
 * Drives the discovery tab. onCreate and every loadData read the chosen cinema from preferences,
 * and loadData sends one CinemaService request for its sections, answered through
 * DiscoveryInfoCallback. That callback toggles the spinner through setRefreshing. On success it
 * calls showDiscoveryInfo, which turns each section into view models, stores them in the inherited
 * fields and hands them to the view. Taps open screens with ActivityStarter, which needs context
 * to be an Activity.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.DiscoveryContract;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.AppConfigHolder;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.activity.MemberCardIntroActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import java.util.ArrayList;

/**
 * The discovery tab of the stored cinema ("com.quanonix.data.CINEMA_VO"): its two articles, two
 * member cards on sale and two goods (CinemaService.getDiscoveryInfo); a tapped item opens its
 * article, card introduction or the cinema's goods. Requests carry hashCode() as their tag.
 */
public class DiscoveryPresenterImpl extends DiscoveryContract.DiscoveryPresenter {

    /**
     * The same preference key PointGoodDetailPresenter reads the chosen cinema from.
     */
    static final String CINEMA_KEY = "com.quanonix.data.CINEMA_VO";

    final DiscoveryContract.DiscoveryView view;
    private CinemaService cinemaService;

    public DiscoveryPresenterImpl(Context context, DiscoveryContract.DiscoveryView view) {
        super(context);
        this.view = view;
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
    }

    @Override
    public void onCreate(Bundle state) {
        // Sets the inherited selectedCinema early, so getCinema() has a value before the first
        // load. It may be null.
        selectedCinema = PreferenceUtil.getObject(context, CINEMA_KEY, CinemaVo.class);
    }

    /**
     * Reads the stored cinema again (another may have been chosen) and loads its sections.
     */
    @Override
    public void loadData() {
        selectedCinema = PreferenceUtil.getObject(context, CINEMA_KEY, CinemaVo.class);
        // Cancelling any earlier request under this tag leaves only the newest one running.
        cinemaService.cancel(hashCode());
        if (selectedCinema == null) {
            // With no cinema chosen, the spinner stops and a prompt is shown instead of sending a
            // request.
            setRefreshing(false);
            view.showMessage(context.getString(R.string.select_cinema_first));
            return;
        }
        cinemaService.getDiscoveryInfo(hashCode(), selectedCinema.getCinemaLinkId(), new DiscoveryInfoCallback(this));
    }

    /**
     * Shows the three sections of the answer.
     */
    void showDiscoveryInfo(DiscoveryInfoMo info) {
        discoveryInfo = info;
        // Fresh lists each time, so a reload never mixes items with an earlier answer. A null
        // section stays an empty list.
        articles = new ArrayList<>();
        memberCards = new ArrayList<>();
        goods = new ArrayList<>();
        if (info.articles != null) {
            for (ArticleMo mo : info.articles) {
                articles.add(new ArticleVo(mo));
            }
        }
        if (info.memberCards != null) {
            for (MemberCardMo mo : info.memberCards) {
                memberCards.add(new MemberCardVo(mo));
            }
        }
        if (info.goods != null) {
            for (GoodMo mo : info.goods) {
                goods.add(new GoodVo(mo));
            }
        }
        // Hides a retry block left by an earlier failure before the sections are shown.
        view.hideRetry();
        view.showArticles(articles);
        view.showMemberCards(memberCards);
        view.showGoods(goods);
    }

    /**
     * A screen opened from here that answers OK may have changed what the tab shows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void clickArticle(ArticleVo vo) {
        // Opens the article screen class from AppConfigHolder's config, passing the ArticleVo
        // along.
        ActivityStarter.startActivity(ArticleIntentBuilder.create().setArticleId(vo.getArticleId())
                        .setThumbUrl(vo.getTitleImg()).setArticleVo(vo), (Activity) context,
                AppConfigHolder.getConfig().getActivityClass(), null);
    }

    /**
     * The goods page of the cinema with the tapped good chosen.
     */
    @Override
    public void clickGood(GoodVo goodVo) {
        // The cinema goes in through the builder and the good as "selectGood". selectedCinema is
        // the cinema last read by onCreate or loadData.
        Intent intent = CinemaIntentBuilder.create().setCinema(selectedCinema).build();
        intent.putExtra("selectGood", goodVo);
        ActivityStarter.startActivity(intent, (Activity) context, NewGoodListActivity.class, null);
    }

    @Override
    public void clickMemberCard(MemberCardVo memberCardVo) {
        Intent intent = new Intent();
        // The card view model travels as the "memberCard" extra.
        intent.putExtra("memberCard", memberCardVo);
        ActivityStarter.startActivity(intent, (Activity) context, MemberCardIntroActivity.class, null);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only forwards to the view. DiscoveryInfoCallback and the no-cinema branch of loadData
        // call it.
        view.setRefreshing(refreshing);
    }

    @Override
    public CinemaVo getCinema() {
        // The cinema read by the latest onCreate or loadData, or null.
        return selectedCinema;
    }

    /**
     * Each section holds two items: there is no next page.
     */
    @Override
    public boolean canLoadMore() {
        return false;
    }
}
