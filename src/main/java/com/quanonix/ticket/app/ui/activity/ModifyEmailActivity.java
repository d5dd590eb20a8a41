/*
 * Changes the account's email and hands the new address back to the caller. The header's right
 * button is wired to this activity's onClick, which sends the trimmed address through
 * AccountService.modifyUserName with a ModifyEmailCallback. finishWithResult reads the field
 * again, returns it under "email" with OK and closes the page. onDestroy dismisses every dialog
 * and cancels requests tagged with this page's hashCode.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.requestMo.ModifyUserNameRequest;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.databinding.ActivityModifyEmailBinding;

/**
 * 修改邮箱: the typed address is sent as the account's email and handed back under "email".
 */
public class ModifyEmailActivity extends TicketActivity<ActivityModifyEmailBinding> implements View.OnClickListener {

    /**
     * Fetched in onCreate; both onClick and onDestroy use it without a null check.
     */
    private AccountService userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_email);
        super.onCreate(savedInstanceState);
        userService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
        binding.setHint(getString(R.string.email_label));
        binding.setRightText(getString(R.string.ensure));
        binding.setRightClickListener(this);
    }

    /**
     * The header's right action: an empty address is refused.
     */
    @Override
    public void onClick(View v) {
        String email = binding.editEmail.getText().toString().trim();
        if (EmptyChecker.getInstance().isEmpty(email)) {
            EmptyChecker.getInstance().showToast(getString(R.string.email_hint));
            return;
        }
        // Of the six request fields, only the second carries the email; the other five go as null.
        // The hashCode tag is the one onDestroy cancels.
        userService.modifyUserName(hashCode(), new ModifyUserNameRequest(null, email, null, null, null, null), new ModifyEmailCallback(this));
    }

    final void finishWithResult() {
        Intent intent = new Intent();
        // The field is read and trimmed the same way onClick read it before sending.
        intent.putExtra("email", binding.editEmail.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The base teardown runs first here, then all dialogs are dismissed and the tagged request
        // is cancelled.
        super.onDestroy();
        DialogManager.getInstance().dismissAll();
        userService.cancel(hashCode());
    }
}
