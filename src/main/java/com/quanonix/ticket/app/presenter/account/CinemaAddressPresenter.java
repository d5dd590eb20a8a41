/*
 * Drives a cinema address page from the POI parameters carried in the starting intent. The
 * constructor reads them, keeps the first picture entry, and builds a title bar with a back icon
 * and the given title. showMenu opens a dialog with the place name and address; its right button,
 * through AddressDialogListener, copies the address to the clipboard and shows a toast. dialPhone
 * opens the dialer with the stored phone number.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.PoiIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.PoiParams;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.helper.EmptyChecker;

public class CinemaAddressPresenter extends DefaultActivityCallbacks {

    public PoiParams cinemaInfo;
    public SelectableItem titleBar;
    public String firstTag;

    public CinemaAddressPresenter(Activity activity) {
        super(activity);
        cinemaInfo = PoiIntentBuilder.fromIntent(activity.getIntent());
        // firstTag stays null when there are no pictures.
        if (null != cinemaInfo.poiPic && cinemaInfo.poiPic.length > 0) {
            firstTag = cinemaInfo.poiPic[0];
        }
        titleBar = new SelectableItem(View.VISIBLE, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), View.GONE, null, cinemaInfo.title);
    }

    public void showMenu() {
        // The name and the address go on separate lines as the dialog text; the left button is
        // cancel.
        DialogManager.getInstance().createDialog(activity, cinemaInfo.poiName + "\n" + cinemaInfo.poiAddr, TicketApplication.getResString(R.string.cancel),
                null,
                TicketApplication.getResString(R.string.nearby_copy_addr),
                new AddressDialogListener(this), true).show();
    }

    public void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the number in the dialer and the user still places the call,
        // so no call permission is needed.
        intent.setData(Uri.parse("tel:" + cinemaInfo.poiTel));
        activity.startActivity(intent);
    }

    void copyAddress() {
        copyToClipboard(TicketApplication.getResString(R.string.nearby_copy_addr_label), cinemaInfo.poiAddr);
    }

    void copyToClipboard(String label, String value) {
        ClipData clip = ClipData.newPlainText(label, value);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(clip);
        EmptyChecker.getInstance().showToast(activity, TicketApplication.getResString(R.string.nearby_copied));
    }
}
