/*
 * Callback run after ShowOrderInfoDialog closes and records its reminder mark.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public interface DismissListener {

    void onDismiss();
}
