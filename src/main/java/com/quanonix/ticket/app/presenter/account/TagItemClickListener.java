/*
 * Applies a tap to TagSelectPresenter.items according to selectArgs.selectType. Type 1002 toggles
 * the tapped item, and type 1001 selects the tapped item alone and records its name in
 * selectedVocation. Any in-range tap sets hasSelection, which later decides whether the presenter
 * submits.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;

class TagItemClickListener implements OnItemSelectedListener {
    final TagSelectPresenter presenter;

    TagItemClickListener(TagSelectPresenter tagSelectPresenter) {
        this.presenter = tagSelectPresenter;
    }

    @Override
    public void onItemSelected(int position) {

        // Only loadItems fills items, and it sets selectArgs first, so selectArgs is set whenever
        // this check passes. Taps out of range are ignored: with 5 items, positions 0 to 4 act and
        // 5 does nothing.
        if (presenter.items.size() > 0 && presenter.items.size() > position) {
            // This is set even when the tap leaves the selection unchanged, such as re-tapping the
            // chosen 1001 item, and also for unknown types.
            presenter.hasSelection = true;

            switch (presenter.selectArgs.selectType) {
                case 1002:
                    if (presenter.items.get(position).isSelected()) {
                        presenter.items.get(position).setSelected(false);
                        return;
                    }
                    presenter.items.get(position).setSelected(true);
                    return;
                case 1001:
                    presenter.items.get(position).setSelected(true);
                    presenter.selectedVocation = presenter.items.get(position).getName();
                    // All other items are cleared, so exactly one stays selected; tapping position
                    // 2 of 4 leaves only index 2 selected.
                    for (int i = 0; i < presenter.items.size(); i++) {
                        if (i != position) {
                            presenter.items.get(i).setSelected(false);
                        }
                    }
                    return;
                default:
                    return;
            }

        }
    }
}
