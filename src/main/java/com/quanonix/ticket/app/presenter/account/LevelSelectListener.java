/*
 * Passes grid item selections on to BuyLevelPresenter.selectLevel.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;

class LevelSelectListener implements OnItemSelectedListener {
    final BuyLevelPresenter presenter;

    LevelSelectListener(BuyLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int position) {
        presenter.selectLevel(position);
    }
}
