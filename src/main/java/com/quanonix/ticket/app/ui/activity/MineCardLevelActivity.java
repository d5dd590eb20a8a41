/*
 * Shows the account's card level through CardLevelPresenter and lays a guide over the page the
 * first time it opens. The presenter is created before the layout and the base onCreate. After the
 * binding gets the presenter, the level is loaded and the stored guide flag is checked.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.CardLevelPresenter;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.databinding.ActivityMineCardLevelBinding;

/**
 * 我的等级: CardLevelPresenter loads the level; the guide is laid over the page the first time only.
 */
public class MineCardLevelActivity extends TicketActivity<ActivityMineCardLevelBinding> {

    /**
     * Preference key of the boolean flag that records that the guide has been shown.
     */
    private static final String GUIDE_SHOWN = "CARD_LEVEL_GUIDE_SHOWN";

    public CardLevelPresenter getPresenter() {
        return presenter;
    }

    CardLevelPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new CardLevelPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_card_level);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
        presenter.loadLevel();
        // The flag is written right after the guide is shown, so the guide appears only once until
        // preferences are cleared, even if the user leaves before dismissing it.
        if (!PreferenceUtil.getBoolean(this, GUIDE_SHOWN)) {
            presenter.showGuide();
            PreferenceUtil.putBoolean(this, GUIDE_SHOWN, true);
        }
    }
}
