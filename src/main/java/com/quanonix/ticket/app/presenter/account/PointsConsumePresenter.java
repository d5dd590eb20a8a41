/*
 * Shows the outcome of spending points, using extras parsed from the activity's intent in the
 * constructor. Whether consumeInfo.couponCode is empty picks both the title and the action text.
 * An empty code gives the waiting-coupon string for both; otherwise the title is the success
 * string and the action text is the code itself. The toolbar and the two open methods lead to the
 * points history or back to the points home.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.navigation.extras.PointsConsumeExtra;
import com.quanonix.ticket.app.presenter.navigation.extras.PointsConsumeExtraParser;
import com.quanonix.ticket.app.ui.activity.PointHistoryActivity;
import com.quanonix.ticket.app.ui.activity.PointsHomeActivity;
import com.quanonix.ticket.app.ui.util.HtmlUtil;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.ActivityStarter;

public class PointsConsumePresenter extends DefaultActivityCallbacks {
    public PointsConsumePresenter(Activity activity) {
        super(activity);
        // Parsed first because every field set below reads it.
        consumeInfo = PointsConsumeExtraParser.parse(activity.getIntent());
        titleText = TextUtils.isEmpty(consumeInfo.couponCode) ? TicketBaseApplication.getResString(R.string.point_consume_waiting_coupon) : TicketBaseApplication.getResString(R.string.point_consume_success);
        // Built after titleText so that the toolbar carries the chosen title.
        toolbar = new SelectableItem(View.GONE, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), View.VISIBLE, TicketApplication.getResString(R.string.point_home_label), titleText);

        // For example, couponCode null or "" gives point_consume_waiting_coupon, and any other
        // code is shown unchanged.
        actionText = TextUtils.isEmpty(consumeInfo.couponCode) ? TicketBaseApplication.getResString(R.string.point_consume_waiting_coupon) : consumeInfo.couponCode;
    }

    public PointsConsumeExtra consumeInfo;

    public Spanned getDescription() {
        // Converted from the HTML in consumeInfo.description on each call.
        return HtmlUtil.fromHtml(consumeInfo.description);
    }

    public SelectableItem toolbar;
    public String titleText;

    public String actionText;
    public void openPointHistory() {
        ActivityStarter.startActivity(new Intent(), activity, PointHistoryActivity.class, null);
    }

    public void openPointsHome() {
        Intent intent = new Intent();
        // CLEAR_TOP clears the activities above an existing PointsHomeActivity in the task instead
        // of adding it on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityStarter.startActivity(intent, activity, PointsHomeActivity.class, null);
    }
}
