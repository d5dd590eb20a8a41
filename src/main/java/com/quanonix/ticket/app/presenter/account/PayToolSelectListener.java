/*
 * Records a pay tool pick: the index and payToolId go to the presenter,
 * PayToolListVo.selectPayTool marks the list again and the adapter redraws.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;

class PayToolSelectListener implements OnItemSelectedListener {
    final BuyLevelPresenter presenter;

    PayToolSelectListener(BuyLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int position) {
        presenter.selectedPayToolIndex = position;
        presenter.payToolId = presenter.payTools.get(position).getPayToolId();
        PayToolListVo.selectPayTool(presenter.payTools, presenter.selectedPayToolIndex);
        // The redraw makes the newly marked tool show as selected.
        presenter.payToolAdapter.notifyDataSetChanged();
    }
}
