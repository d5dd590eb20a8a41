/*
 * Contract between the hosting activity, LocationPresenter and a tab presenter; BaseTabPresenter
 * implements the lifecycle and selection methods, leaving createTabItems, getFragmentClasses,
 * getTabTags and applySkin to subclasses.
 */
package com.quanonix.ticket.app.presenter.tab;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.NavigationItemModel;
import com.quanonix.ticket.common.base.TicketBaseActivity;

public interface TabPresenter {
    void init();

    void selectTab(int index);

    void dispatchActivityResult(int requestCode, int resultCode, Intent data);

    void adjustToolbar(View toolbar, int headerId);

    void setTabLayout(LinearLayout tabLayout);

    void applySkin(Skin skin);

    void setActivity(TicketBaseActivity activity);

    void onDestroy();

    NavigationItemModel[] getTabItems();

    /**
     * These three arrays must have equal length and matching order, since BaseTabPresenter pairs
     * them by index.
     */
    NavigationItemModel[] createTabItems();

    Class<? extends BaseFragment>[] getFragmentClasses();

    String[] getTabTags();
}
