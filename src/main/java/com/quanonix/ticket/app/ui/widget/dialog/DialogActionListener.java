package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Buttons of the pay-tool dialog. onConfirm returns true when the dialog may close.
 */
public interface DialogActionListener {

    void onCancel();

    boolean onConfirm();
}
