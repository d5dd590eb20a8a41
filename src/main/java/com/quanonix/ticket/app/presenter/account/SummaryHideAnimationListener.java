/*
 * Hides the summary layout with GONE only when the hide animation ends, so the panel stays visible
 * while it animates and isSummaryVisible keeps returning true until then.
 */
package com.quanonix.ticket.app.presenter.account;

import android.view.View;
import android.view.animation.Animation;

class SummaryHideAnimationListener implements Animation.AnimationListener {
    final GoodsPresenter presenter;

    SummaryHideAnimationListener(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        presenter.binding.summaryLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
