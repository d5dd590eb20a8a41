/*
 * Confirms the phone number typed on the modify-phone screen. A blank entry is rejected with a
 * toast, and a new number is added to the activity's saved history. The number is then returned to
 * the caller as an OK result, and the screen closes.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.helper.EmptyChecker;

class ModifyPhoneConfirmClickListener implements View.OnClickListener {
    final ModifyPhoneActivity activity;

    ModifyPhoneConfirmClickListener(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The input is trimmed first, so "  138  " is stored and returned as "138", and input made
        // only of spaces counts as empty.
        String phone = activity.binding.etPhone.getText().toString().trim();
        if (EmptyChecker.getInstance().isEmpty(phone)) {
            EmptyChecker.getInstance().showToast(activity.getString(R.string.phone_not_null));
            return;
        }
        // remember newly entered numbers for later selection
        if (!activity.phoneList.contains(phone)) {
            // The list is changed in memory and then persisted under "phoneList", so the saved
            // copy matches what the activity displays.
            activity.phoneList.add(phone);
            activity.saveList("phoneList", activity.phoneList);
        }
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        // The caller reads the number from the "phone" extra.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
