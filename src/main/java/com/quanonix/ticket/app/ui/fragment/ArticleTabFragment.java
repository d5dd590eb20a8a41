/*
 * Shows an article list with a banner header and links two presenters to each other.
 * ArticlePresenter drives the list and the banner, while ArticleTabPresenter handles tab
 * selection, loading and activity results. prepareView inflates the list layout and a separate
 * header layout, setupViews builds the article presenter with the app config, and bindEvents
 * creates the tab presenter. loadData joins the presenters, gives them the views, adds the header
 * to the list and starts loading through the tab presenter. The header binding is kept in a field
 * so skin changes reach it, and the article view model is released on destroy.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.account.ArticlePresenter;
import com.quanonix.ticket.app.presenter.booking.ArticleTabPresenter;
import com.quanonix.ticket.app.presenter.vModel.AppConfigHolder;
import com.quanonix.ticket.databinding.ArticleHeaderBinding2;
import com.quanonix.ticket.databinding.FragmentArticleTabBinding;

public class ArticleTabFragment
    extends BaseFragment<FragmentArticleTabBinding>
{


    private static final float HEADER_RATIO = 0.4063f;

    ArticlePresenter presenter;

    ArticleHeaderBinding2 headerBinding;

    ArticleTabPresenter articleTabPresenter;


    @Override
    protected ViewDataBinding getContentBinding() {
        return binding;
    }



    @Override
    protected void prepareView() {
        binding = FragmentArticleTabBinding.inflate(getLayoutInflater(null));
        headerBinding = ArticleHeaderBinding2.inflate(getLayoutInflater(null));
        headerBinding.bannerView.setHeightRatio(HEADER_RATIO);
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        headerBinding.setSkin(skin);
    }

    @Override
    protected void setupViews() {
         presenter = new ArticlePresenter(getLayoutInflater(null));
         presenter.setConfig(AppConfigHolder.getConfig());
    }

    /**
     * Needs bindEvents to have run first, because articleTabPresenter is only created there.
     */
    public void onTabChoosed() {
       articleTabPresenter.onTabSelected();
    }

    @Override
    protected void bindEvents() {
        articleTabPresenter = new ArticleTabPresenter(getActivity(),this);
    }

    @Override
    protected void loadData() {
        presenter.setTabPresenter(articleTabPresenter);
        articleTabPresenter.setArticlePresenter(presenter);

        presenter.setListView(binding.listView);
        presenter.setHeaderBanner(headerBinding.bannerView);

        headerBinding.setPresenter(presenter);

        // The header is its own binding, so it is added as a list header rather than being part of
        // the list layout.
        binding.listView.addHeaderView(headerBinding.getRoot());
        binding.setPresenter(presenter);


        articleTabPresenter.load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        articleTabPresenter.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.getViewModel().release();
    }
}
