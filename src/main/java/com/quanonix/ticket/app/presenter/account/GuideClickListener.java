/*
 * Removes the card-level guide overlay from its FrameLayout when the overlay is tapped; showGuide
 * creates one instance per overlay, passing the layout and the view it added.
 */
package com.quanonix.ticket.app.presenter.account;

import android.view.View;
import android.widget.FrameLayout;

class GuideClickListener implements View.OnClickListener {
    final CardLevelPresenter presenter;
    final FrameLayout layout;
    final View guideView;

    GuideClickListener(CardLevelPresenter cardLevelPresenter, FrameLayout frameLayout, View view) {
        this.presenter = cardLevelPresenter;
        this.layout = frameLayout;
        this.guideView = view;
    }

    @Override
    public void onClick(View v) {
        this.layout.removeView(this.guideView);
    }
}
