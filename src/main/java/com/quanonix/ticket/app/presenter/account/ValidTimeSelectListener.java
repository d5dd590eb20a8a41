/*
 * Applies a valid time pick within the selected level: it marks the picked entry, copies its
 * price, amount, levelGoodsId and validDate onto the presenter, and reloads pay info for that
 * levelGoodsId. Every other entry is then deselected.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.app.presenter.vModel.ValidTimeVo;

import java.util.List;

class ValidTimeSelectListener implements OnItemSelectedListener {
    final BuyLevelPresenter presenter;

    ValidTimeSelectListener(BuyLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int position) {
        // The selected level's own list holds the same ValidTimeVo objects as
        // presenter.validTimes, so the marks show in the list view.
        List<ValidTimeVo> validTimes = presenter.selectedLevel.getValidTimes();
        if (validTimes.size() > position) {
            validTimes.get(position).selected.set(true);
            presenter.price.set(validTimes.get(position).getPriceText());
            presenter.payAmount = validTimes.get(position).getPrice();
            presenter.levelGoodsId = validTimes.get(position).getLevelGoodsId();
            presenter.validDate = validTimes.get(position).validDate;
            presenter.loadPayInfo();
        }
        // Also runs for an out-of-range position, which then clears every entry and leaves the
        // presenter's values unchanged.
        for (int i = 0; i < validTimes.size(); i++) {
            if (i != position) {
                validTimes.get(i).selected.set(false);
            }
        }
    }
}
