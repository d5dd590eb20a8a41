/*
 * Builds, but does not show, a dialog with a numeric password field and a remember checkbox, and
 * routes its outcome to a PayPasswordCallback. The caller shows the returned dialog. Confirming
 * calls rememberPass and then intputPass in that order, while the negative button or a back or
 * outside cancel both call cancel.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quanonix.ticket.common.pay.callback.PayPasswordCallback;

/**
 * Builds the dialog that asks for a member card's pay password.
 */
public class PayPasswordDialogFactory {
    private static PayPasswordDialogFactory instance;

    public static synchronized PayPasswordDialogFactory getInstance() {
        if (instance == null) {
            instance = new PayPasswordDialogFactory();
        }
        return instance;
    }

    /**
     * @param phoneNo  the phone the card belongs to, shown in the message
     * @param remember whether "remember the password" starts checked
     * @param callback gets the remember choice, then the password, when the dialog is confirmed;
     *                 cancel when it is closed otherwise
     */
    public Dialog createPayPasswordDialog(Activity activity, String phoneNo, boolean remember, final PayPasswordCallback callback) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp turned to pixels by the screen density, e.g. 32 px at density 2.0, with half of it
        // on top and none at the bottom.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding / 2, padding, 0);
        final EditText password = new EditText(activity);
        password.setHint("会员卡密码");
        // Numeric keyboard with the typed digits masked.
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        layout.addView(password);
        final CheckBox rememberBox = new CheckBox(activity);
        rememberBox.setText("记住密码");
        rememberBox.setChecked(remember);
        layout.addView(rememberBox);
        // The message line is left out when phoneNo is null or empty.
        return new AlertDialog.Builder(activity)
                .setTitle("请输入会员卡密码")
                .setMessage(phoneNo == null || phoneNo.length() == 0 ? null : "会员卡绑定手机 " + phoneNo)
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The remember choice is sent before the password, so the callback already
                        // knows it when intputPass runs.
                        callback.rememberPass(rememberBox.isChecked());
                        // The text is passed as typed, empty included; no check is done here.
                        callback.intputPass(password.getText().toString());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // A back press or a tap outside lands here, not in the negative button
                        // handler, so both paths call cancel.
                        callback.cancel();
                    }
                })
                .create();
    }
}
