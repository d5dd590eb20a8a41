/*
 * Keeps one process-wide manager, reached through getInstance, that builds the app's dialogs. It
 * holds the shared loading dialog together with the context it was built for, and the current
 * notice dialog, so a later call from any screen can close them. The alert, pay-tool and barcode
 * dialogs are returned unshown, despite the name showPayToolDialog, while the coupon detail,
 * bind-coupon and notice dialogs are shown at once. Dismissal goes through dismissDialog, which
 * ignores null or hidden dialogs, so repeated dismiss calls do nothing.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.lifecycle.adapter.RecyclerBindingAdapter;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;

/**
 * Builds the app's dialogs and keeps the one loading dialog and the one notice dialog, so that
 * any screen can close them again. The show/dismiss, showLoading/dismissLoading and
 * showLoadingDialog/dismissLoadingDialog pairs all drive that same loading dialog.
 */
public class DialogManager {

    public static final int PAY_TOOL_DIALOG_TYPE = 1;

    /**
     * Height of the bottom popups: two thirds of the screen.
     */
    public static int popupHeight = Resources.getSystem().getDisplayMetrics().heightPixels * 2 / 3;

    /**
     * Created lazily under the class lock in getInstance. It keeps the loading and notice dialogs,
     * and through them their contexts, until they are dismissed.
     */
    private static DialogManager instance;

    private ProgressDialog loadingDialog;
    /**
     * This is the context loadingDialog was built for. It is compared by identity to decide
     * whether the open dialog can be reused.
     */
    private Context loadingContext;
    private Dialog noticeDialog;

    private DialogManager() {
    }

    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Shows the loading dialog with message (none when empty). A loading dialog already open for
     * the same screen only gets the new message.
     */
    public void showLoadingDialog(Context context, String message, boolean cancelable) {
        // A finishing activity cannot host a new dialog window, so the call is dropped and any
        // existing loading dialog is left as it is.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // A loading dialog built for another context is closed and forgotten, so a new one is
        // built on the caller's context.
        if (loadingDialog != null && loadingContext != context) {
            dismissLoadingDialog();
        }
        if (loadingDialog == null) {
            loadingContext = context;
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setIndeterminate(true);
        }
        // An empty message clears any earlier message on a reused dialog.
        loadingDialog.setMessage(TextUtils.isEmpty(message) ? null : message);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown only when hidden, so repeated calls just update its message and its
        // cancelable flag.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoading(Context context, String message, Boolean cancelable) {
        // A null Boolean counts as not cancelable.
        showLoadingDialog(context, message, cancelable != null && cancelable);
    }

    public void show(Context context, String message, Boolean cancelable) {
        showLoadingDialog(context, message, cancelable != null && cancelable);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            dismissDialog(loadingDialog);
            // The field is cleared even if the dialog was not showing, so the next show call
            // builds a fresh dialog.
            loadingDialog = null;
            loadingContext = null;
        }
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }

    public void dismiss() {
        dismissLoadingDialog();
    }

    public void dismissNoticeDialog() {
        if (noticeDialog != null) {
            dismissDialog(noticeDialog);
            noticeDialog = null;
        }
    }

    public void dismissDialog(Dialog dialog) {
        // Dialogs that are null or already hidden are skipped, so calling this twice on the same
        // dialog does nothing the second time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissAll() {
        dismissLoadingDialog();
        dismissNoticeDialog();
    }

    public void release() {
        dismissAll();
    }

    /**
     * A message with a confirm button and, when cancelText is given, a cancel button. Either
     * button closes the dialog and calls the listener.
     */
    public Dialog buildAlertDialog(Context context, String message, String confirmText, String cancelText,
                                   final ConfirmDialogListener listener, boolean cancelable) {
        // The buttons keep AlertDialog's default close-on-click, so either button closes the
        // dialog before or alongside the listener call; the listener may be null.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                });
        // With a null cancelText only the confirm button is added.
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        }
        return builder.create();
    }

    public Dialog createConfirmDialog(Context context, String message, String confirmText, String cancelText,
                                      ConfirmDialogListener listener) {
        // Cancelable, so the back key can also close it, and then neither listener method runs.
        return buildAlertDialog(context, message, confirmText, cancelText, listener, true);
    }

    public Dialog createAlertDialog(Context context, String message, String confirmText, String cancelText,
                                    ConfirmDialogListener listener) {
        // Not cancelable, so the back key is ignored and the dialog closes only through its
        // buttons.
        return buildAlertDialog(context, message, confirmText, cancelText, listener, false);
    }

    /**
     * A message (with an optional title) and a left and a right button.
     */
    public Dialog createDialog(Context context, String message, String leftText, String title, String rightText,
                               final com.quanonix.ticket.common.widget.dialog.DialogClickListener listener,
                               boolean cancelable) {
        // The listener is called without a null check, so it must not be null.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onLeftClick();
                    }
                })
                .setPositiveButton(rightText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRightClick();
                    }
                })
                .create();
        // onDismiss runs after every close, whether by either button or by cancelling, so a button
        // press reaches the listener twice: the click method and then onDismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss();
            }
        });
        return dialog;
    }

    /**
     * The notice stays open until the listener closes it with dismissNoticeDialog.
     */
    public void showNoticeDialog(Context context, String title, String content, String confirmText, Skin skin,
                                 View.OnClickListener listener) {
        // Any earlier notice is closed first, so only one notice is ever tracked.
        dismissNoticeDialog();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmText, null)
                .create();
        noticeDialog = dialog;
        dialog.show();
        // The button exists only after show, which is why the lookup follows it. Replacing its
        // click listener bypasses AlertDialog's own close-on-click, so the notice stays open until
        // the caller's listener dismisses it.
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(listener);
        applySkin(button, skin);
    }

    /**
     * This dialog is not stored, so dismissAll does not close it.
     */
    public void showCouponDetail(Context context, OnlineCouponVo coupon) {
        new AlertDialog.Builder(context)
                .setTitle(coupon.getName())
                .setMessage(coupon.getDiscountDescribe())
                .setPositiveButton(R.string.ensure, null)
                .show();
    }

    /**
     * Shows an input box for a coupon code and returns it, so a scanned code can be written into
     * it. Confirm hands the typed text to the listener.
     */
    public EditText showBindCouponDialog(Context context, Skin skin, final InputDialogListener listener) {
        final EditText input = new EditText(context);
        input.setSingleLine(true);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is trimmed before the listener sees it. The listener is called
                        // without a null check.
                        listener.onConfirm(input.getText().toString().trim());
                    }
                })
                .create();
        dialog.show();
        // Done after show, because getButton returns the button only once the dialog has been
        // shown.
        applySkin(dialog.getButton(DialogInterface.BUTTON_POSITIVE), skin);
        return input;
    }

    /**
     * A list of pay tools bound by adapter to items, under a title and the amount to pay. Confirm
     * closes the dialog when the listener's onConfirm returns true; cancel always closes it.
     * Empty button texts take the default ensure/cancel labels.
     */
    public Dialog showPayToolDialog(Context context, String title, String subtitle, boolean cancelable, String payInfo,
                                    String confirmText, String cancelText, RecyclerBindingAdapter adapter,
                                    ObservableListModel<PayToolVo> items, int dialogType,
                                    final DialogActionListener listener, int selectedIndex, Skin skin) {
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels, used as padding on all four sides.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        addText(content, title, 18);
        addText(content, subtitle, 14);
        addText(content, payInfo, 14);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The list model is set only when both adapter and items exist. A selectedIndex below 0
        // leaves the list at its top.
        if (adapter != null && items != null) {
            adapter.setAdapterModule(items);
            if (selectedIndex >= 0) {
                list.scrollToPosition(selectedIndex);
            }
        }
        // Zero height with weight 1 lets the list take whatever height remains after the texts and
        // buttons.
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(TextUtils.isEmpty(cancelText) ? context.getString(R.string.cancel) : cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel tells the listener first and then closes the dialog, the reverse of the
                // barcode dialog's buttons.
                listener.onCancel();
                dismissDialog(dialog);
            }
        });
        Button confirm = new Button(context);
        confirm.setText(TextUtils.isEmpty(confirmText) ? context.getString(R.string.ensure) : confirmText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm leaves the dialog open whenever onConfirm returns false.
                if (listener.onConfirm()) {
                    dismissDialog(dialog);
                }
            }
        });
        applySkin(confirm, skin);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(buttons);
        dialog.setContentView(content);
        return dialog;
    }

    /**
     * The barcode pages of adapter, one per code, side by side.
     */
    public Dialog createBarcodeDialog(Context context, boolean cancelable, CodesPageAdapter adapter) {
        // The no-listener form: the pager alone, with no buttons.
        return createBarcodeDialog(context, cancelable, adapter, null);
    }

    /**
     * The barcode pages of adapter with, when a listener is given, a cancel and a confirm button
     * below them: either closes the dialog and calls the listener.
     */
    public Dialog createBarcodeDialog(Context context, boolean cancelable, CodesPageAdapter adapter,
                                      final ConfirmDialogListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        // Without a listener, an outside touch closes the dialog even when cancelable is false;
        // with a listener, outside touches follow cancelable.
        dialog.setCanceledOnTouchOutside(cancelable || listener == null);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(adapter);
        if (listener == null) {
            // popupHeight / 2 is a third of the screen height. For example, a 1920px screen gives
            // a popupHeight of 1280 and a pager 640 tall.
            dialog.setContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    popupHeight / 2));
            return dialog;
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, popupHeight / 2));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the dialog is closed before the listener runs.
                dismissDialog(dialog);
                listener.onCancel();
            }
        });
        Button confirm = new Button(context);
        confirm.setText(R.string.ensure);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                listener.onConfirm();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(buttons);
        dialog.setContentView(content);
        return dialog;
    }

    /**
     * Null or empty text adds no view, so a missing title or subtitle leaves no gap.
     */
    private static void addText(LinearLayout parent, String text, int size) {
        if (!TextUtils.isEmpty(text)) {
            TextView view = new TextView(parent.getContext());
            view.setText(text);
            view.setTextSize(size);
            parent.addView(view);
        }
    }

    private static void applySkin(Button button, Skin skin) {
        // The text colour is changed only when the button exists and the skin has a theme colour;
        // otherwise the default colour stays.
        if (button != null && skin != null && skin.getSkinThemeColor() != null) {
            button.setTextColor(skin.getSkinThemeColor());
        }
    }
}
