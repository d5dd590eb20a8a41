/*
 * Checks that the level goods callback's onSuccess dismisses the loading dialog its onStart
 * showed, even when the answer is null.
 */
package com.quanonix.ticket.app.presenter.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.quanonix.ticket.app.base.TicketApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The level goods' answer takes the loading dialog down, also when it carries no goods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class LevelGoodsRulesTest {

    @Test
    public void anAnswerWithNoGoodsTakesTheLoadingDown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LevelGoodsCallback callback = new LevelGoodsCallback(new BuyLevelPresenter(activity));
        callback.onStart();
        // The dialog onStart showed is the latest one Robolectric recorded, so it is taken from
        // there before the answer arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        callback.onSuccess(null);
        assertFalse(loading.isShowing());
    }
}
