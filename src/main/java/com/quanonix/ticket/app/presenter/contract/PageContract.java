/*
 * Contract for a page whose Refreshable presenter is given its Activity, its PageView and a
 * TabPresenter through setters and declares onStart and onDestroy. The view keeps a reference back
 * to the presenter and toggles loading.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.app.Activity;

import com.quanonix.lifecycle.Refreshable;
import com.quanonix.lifecycle.Tagged;
import com.quanonix.ticket.app.presenter.tab.TabPresenter;

public interface PageContract {
    
    interface PageView extends Tagged {
        PagePresenter getPresenter();

        void setPresenter(PagePresenter presenter);

        void showLoading();

        void hideLoading();

    }
    
    interface PagePresenter extends Refreshable {
        void setActivity(Activity activity);

        void setView(PageView view);

        void setTabPresenter(TabPresenter presenter);

        Activity getActivity();

        void onStart();

        void onDestroy();
    }
}
