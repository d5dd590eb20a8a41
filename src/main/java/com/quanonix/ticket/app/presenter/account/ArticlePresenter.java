package com.quanonix.ticket.app.presenter.account;

import android.view.LayoutInflater;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.ArticleTabPresenter;
import com.quanonix.ticket.app.presenter.config.PresenterConfig;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleGroupVo;
import com.quanonix.ticket.app.presenter.vModel.BannerVo;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

/**
 * 文章页
 * The view side of the article tab: the articles two by two in the list and the banner strip of
 * the list's header. A tapped article or banner goes to the tab presenter, which opens it with the
 * article screen the flow's config names.
 */
public class ArticlePresenter implements ArticleGroupVo.OnArticleClickListener {

    final LayoutInflater inflater;
    PresenterConfig config;
    ArticleTabPresenter tabPresenter;
    BannerView headerBanner;
    final BindingListViewAdapter<ArticleGroupVo> adapter =
            new BindingListViewAdapter<>(ItemViewArg.<ArticleGroupVo>of(ItemView.of(71, R.layout.article_tab_list_item_two_column)));

    public ArticlePresenter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setConfig(PresenterConfig config) {
        this.config = config;
    }

    public void setTabPresenter(ArticleTabPresenter tabPresenter) {
        this.tabPresenter = tabPresenter;
    }

    public void setListView(ListView listView) {
        listView.setAdapter(adapter);
    }

    public void setHeaderBanner(BannerView headerBanner) {
        this.headerBanner = headerBanner;
    }

    public void showArticles(List<ArticleExVo> articles) {
        adapter.setItems(ArticleGroupVo.toGroups(articles, this));
    }

    /**
     * A tap on a banner goes to the tab presenter by its position.
     */
    public void showBanners(List<BannerVo> banners) {
        if (headerBanner == null || banners == null || banners.isEmpty()) {
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        for (BannerVo banner : banners) {
            images.add(banner.getImgUrl());
        }
        headerBanner.setBannerData(images, new ArticleBannerListener(this));
        headerBanner.start();
    }

    @Override
    public void onArticleClick(ArticleExVo article) {
        if (tabPresenter != null && config != null) {
            tabPresenter.openArticle(article, config.getActivityClass());
        }
    }

    /**
     * What the fragment lets go of when it is destroyed.
     */
    public ArticlePresenter getViewModel() {
        return this;
    }

    public void release() {
        if (headerBanner != null) {
            headerBanner.stop();
        }
        adapter.setItems(null);
        tabPresenter = null;
    }
}
