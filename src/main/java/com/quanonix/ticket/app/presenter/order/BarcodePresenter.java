package com.quanonix.ticket.app.presenter.order;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.lifecycle.DefaultActivityCallbacks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The barcode screen: the code of the intent's extras "barcode" (the code), "format" (its barcode
 * format, e.g. "CODE128" or "QR_CODE") and "title".
 */
public class BarcodePresenter extends DefaultActivityCallbacks {

    String barcode;
    String format;
    String title;

    public BarcodePresenter(Activity activity) {
        super(activity);
        Intent intent = activity.getIntent();
        barcode = intent.getStringExtra("barcode");
        format = intent.getStringExtra("format");
        title = intent.getStringExtra("title");
    }

    /**
     * The code in CodesPageAdapter's form: key "barcode-format", value the title. No code, no page.
     */
    public Map<String, String> getCodes() {
        Map<String, String> codes = new LinkedHashMap<String, String>();
        if (barcode != null) {
            codes.put(format == null ? barcode : barcode + "-" + format, title == null ? "" : title);
        }
        return codes;
    }

    /**
     * Cancelling the dialog closes the page without a result.
     */
    public void onDialogCancel() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
