package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

/**
 * An error screen state: a title, a message, an optional button text (null for the default) and
 * the listener of the dialog that shows it.
 */
public class ErrorStateVo {
    private String title;
    private String message;
    private String buttonText;
    private ConfirmDialogListener listener;

    public ErrorStateVo(String title, String message, String buttonText, ConfirmDialogListener listener) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public ConfirmDialogListener getListener() {
        return listener;
    }
}
