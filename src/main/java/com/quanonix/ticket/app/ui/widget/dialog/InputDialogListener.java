package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Confirm button of an input dialog, with the text typed in.
 */
public interface InputDialogListener {

    void onConfirm(String input);
}
