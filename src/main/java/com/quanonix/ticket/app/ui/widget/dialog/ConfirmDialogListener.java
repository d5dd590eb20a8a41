package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * The two buttons of a confirm dialog.
 */
public interface ConfirmDialogListener {

    void onConfirm();

    void onCancel();
}
