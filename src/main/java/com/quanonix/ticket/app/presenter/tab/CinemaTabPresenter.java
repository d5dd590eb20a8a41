/*
 * Defines four tabs for BaseTabPresenter: film, cinema, discovery and user. Each item gets its
 * icon and title strings and one shared CinemaTabListener, and the fragment classes and tags are
 * listed in the same order. Skins are ignored because applySkin is empty.
 */
package com.quanonix.ticket.app.presenter.tab;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.NavigationItemModel;
import com.quanonix.ticket.app.ui.fragment.CinemaFragment;
import com.quanonix.ticket.app.ui.fragment.DiscoveryFragment;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.app.ui.fragment.NewUserFragment;

public class CinemaTabPresenter extends BaseTabPresenter {
    @Override
    public NavigationItemModel[] createTabItems() {
        // One listener serves all items; its selectSkin(index) calls selectTab(index).
        CinemaTabListener tabListener = new CinemaTabListener(this);
        // The fourth argument equals each item's array position, 0 to 3, matching the index used
        // for fragment classes and tags; only the first item is built with true.
        NavigationItemModel[] tabItems = new NavigationItemModel[]{
                new NavigationItemModel(R.string.iconf_tabyingpianxuanzhong, R.string.iconf_tabyingpianweixuanzhong, R.string.film, 0, true),
                new NavigationItemModel(R.string.iconf_tabyingyuanxuanzhong, R.string.iconf_tabyingyuanweixuanzhong, R.string.cinema, 1, false),
                new NavigationItemModel(R.string.iconf_tabfaxianxuanzhong, R.string.iconf_tabfaxianweixuanzhong, R.string.discovery, 2, false),
                new NavigationItemModel(R.string.iconf_tabwodexuanzhong, R.string.iconf_tabwodeweixuanzhong, R.string.my, 3, false)
        };
        for (NavigationItemModel item : tabItems) {
            item.setPresenter(tabListener);
        }
        return tabItems;
    }

    @Override
    public Class<? extends BaseFragment>[] getFragmentClasses() {
        return new Class[]{FilmFragment.class, CinemaFragment.class, DiscoveryFragment.class, NewUserFragment.class};
    }

    @Override
    public String[] getTabTags() {
        return new String[]{"film", "cinema", "discovery", "user"};
    }

    @Override
    public void applySkin(Skin skin) {

    }
}
