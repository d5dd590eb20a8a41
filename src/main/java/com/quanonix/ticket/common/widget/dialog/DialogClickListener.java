package com.quanonix.ticket.common.widget.dialog;

/**
 * Buttons of a two-button dialog: left, right, and the dialog going away.
 */
public interface DialogClickListener {

    void onDismiss();

    void onLeftClick();

    void onRightClick();
}
