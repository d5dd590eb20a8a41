/*
 * Defines three tabs for BaseTabPresenter, film, activity and user, with fragment classes and tags
 * in the same index order, and lets a Skin replace each item's icons. All items share one
 * FilmTabListener, so a selectSkin(index) from any of them selects that tab.
 */
package com.quanonix.ticket.app.presenter.tab;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.NavigationItemModel;
import com.quanonix.ticket.app.ui.fragment.ActivityFragment;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.app.ui.fragment.NewUserFragment;

public class FilmTabPresenter extends BaseTabPresenter {
    @Override
    public NavigationItemModel[] createTabItems() {
        FilmTabListener tabListener = new FilmTabListener(this);
        // Positions 0, 1 and 2 passed as the fourth argument line up with FilmFragment,
        // ActivityFragment and NewUserFragment and with the tags below.
        NavigationItemModel[] tabItems = new NavigationItemModel[]{
                new NavigationItemModel(R.string.iconf_tabyingpianxuanzhong, R.string.iconf_tabyingpianweixuanzhong, R.string.film, 0, true),
                new NavigationItemModel(R.string.iconf_tabfaxianxuanzhong, R.string.iconf_tabfaxianweixuanzhong, R.string.activity_article_title, 1, false),
                new NavigationItemModel(R.string.iconf_tabwodexuanzhong, R.string.iconf_tabwodeweixuanzhong, R.string.my, 2, false)
        };
        for (NavigationItemModel item : tabItems) {
            item.setPresenter(tabListener);
        }
        return tabItems;
    }

    @Override
    public Class<? extends BaseFragment>[] getFragmentClasses() {
        return new Class[]{FilmFragment.class, ActivityFragment.class, NewUserFragment.class};
    }

    @Override
    public String[] getTabTags() {
        return new String[]{"film", "activity", "user"};
    }

    @Override
    public void applySkin(Skin skin) {
        // A null skin leaves the items as they are; otherwise each item takes the skin's plain
        // icon as skin name and its _selected icon as font name, indexed film 0, activity 1, my 2.
        if (skin != null) {
            tabItems[0].setSkinName(skin.filmicon);
            tabItems[0].setFontName(skin.filmicon_selected);
            tabItems[1].setSkinName(skin.activityicon);
            tabItems[1].setFontName(skin.activityicon_selected);
            tabItems[2].setSkinName(skin.myicon);
            tabItems[2].setFontName(skin.myicon_selected);
        }
    }
}
