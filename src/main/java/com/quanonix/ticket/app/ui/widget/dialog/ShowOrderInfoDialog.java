/*
 * Reminds the user of an order in a dialog whose layout is built in code: a centred title, a
 * multi-line info text and one button that dismisses it. setOrderInfo fills the texts and keeps
 * the order. The dismiss listener installed in the constructor reads that stored order, writes "1"
 * to the preferences under its confirmationId, and then notifies an optional DismissListener.
 * Because this happens on every dismiss, including the back key, any close counts as reminded.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.common.helper.DateUtils;
import com.quanonix.ticket.common.preference.PreferenceUtil;

/**
 * Reminds of an order whose show starts soon: film, cinema, hall, seats and show time. Closing it
 * marks the order's confirmationId as reminded, so the same order is not shown again.
 */
public class ShowOrderInfoDialog extends Dialog {

    private final TextView titleView;
    private final TextView infoView;
    /**
     * Read when the dialog closes; while it is null, closing stores nothing.
     */
    private OrderAboutBeginMo orderInfo;
    private DismissListener dismissListener;

    public ShowOrderInfoDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        infoView = new TextView(context);
        infoView.setPadding(0, padding, 0, padding);
        content.addView(infoView);
        Button button = new Button(context);
        button.setText(R.string.i_know);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        // This uses the dialog's own dismiss listener, so a caller's setOnDismissListener would
        // replace it; setDismissListener is the hook that keeps the preference write.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Without a confirmationId there is no key to mark, so the write is skipped; the
                // DismissListener is still called.
                if (orderInfo != null && orderInfo.confirmationId != null) {
                    PreferenceUtil.putString(getContext(), orderInfo.confirmationId, "1");
                }
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    public void setOrderInfo(OrderAboutBeginMo orderInfo) {
        // orderInfo must not be null, because its fields are read right away.
        this.orderInfo = orderInfo;
        titleView.setText(orderInfo.filmName);
        StringBuilder info = new StringBuilder();
        appendLine(info, orderInfo.cinemaName);
        appendLine(info, orderInfo.hallName);
        appendLine(info, orderInfo.seats);
        appendLine(info, DateUtils.formatDateMinute(orderInfo.showTime));
        infoView.setText(info);
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Skips null or empty values and puts a newline only between values. For example, cinema "A",
     * an empty hall and seats "3-5" give "A\n3-5" with no blank line.
     */
    private static void appendLine(StringBuilder builder, String text) {
        if (text != null && text.length() > 0) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(text);
        }
    }
}
