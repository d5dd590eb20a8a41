package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.order.BarcodePresenter;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;

/**
 * A code's barcode in a dialog (BarcodePresenter reads the code of the intent); confirming closes the
 * page with OK, cancelling as the presenter says.
 */
public class BarcodeActivity extends TicketActivity {

    public BarcodePresenter getPresenter() {
        return presenter;
    }

    BarcodePresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new BarcodePresenter(this);
        super.onCreate(savedInstanceState);
        DialogManager.getInstance().createBarcodeDialog(this, false, new CodesPageAdapter(this, presenter.getCodes()),
                new BarcodeDialogListener(this)).show();
    }

    final void onDialogConfirm() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
