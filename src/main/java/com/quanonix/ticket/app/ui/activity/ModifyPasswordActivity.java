/*
 * Screen where the user changes their password. A button tap reads the old, new and confirmation
 * fields and stops at the first failed check with a toast. Otherwise it sends MD5 hashes of the
 * new and old passwords through the account service, with the callback made in initCallbacks. Each
 * request is tagged with this activity's hashCode, the same tag onDestroy cancels, so a pending
 * request is dropped when the screen closes. relogin and logoutAndFinish are package-visible final
 * helpers that drive LoginManager.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipics.mcopsdk.security.util.SecurityUtils;
import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordRequest;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginListener2;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.databinding.ModifyPasswordBinding;

public class ModifyPasswordActivity extends TicketActivity<ModifyPasswordBinding> {
  private RequestCallback<BaseMo> modifyCallback;
  /**
   * Resolved in onCreate; both onClickModifyPassBtn and onDestroy dereference it.
   */
  private AccountService passwordService;
  private LoginListener2 loginListener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);

    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    passwordService =
        (AccountService) ShawshankServiceManager
            .getSafeShawshankService(AccountService.class.getName(),
                AccountServiceImpl.class.getName());
    setupTitle();
    initCallbacks();
  }

  private void setupTitle() {
    binding.setTitle(getString(R.string.change_password));
  }

  private void initCallbacks() {
    modifyCallback = new ModifyPasswordCallback(this);
    loginListener = new ModifyPasswordLoginListener(this);
  }


  @OnClick(R.id.btn_modify_pass)
  public void onClickModifyPassBtn(View view) {
    String oldPassword = binding.etOldPassword.getText().toString().trim();
    if (EmptyChecker.getInstance().isEmpty(oldPassword)) {
      EmptyChecker.getInstance().showToast(getString(R.string.old_password_not_null));
      return;
    }
    String newPassword = binding.etNewPassword.getText().toString().trim();
    if (EmptyChecker.getInstance().isEmpty(newPassword)) {
      EmptyChecker.getInstance().showToast(getString(R.string.new_password_not_null));
      return;
    }
    if (!EmptyChecker.getInstance().isPasswordValid(newPassword)) {
      EmptyChecker.getInstance().showToast(getString(R.string.password_type_fail));
      return;
    }
    // Length is measured after trimming, so 6 to 18 characters inclusive pass: "abcde" (5) and any
    // 19-character value are rejected, while "abcdef" passes. This runs after isPasswordValid, so
    // a value failing both checks shows only the format toast.
    if (newPassword.length() < 6 || newPassword.length() > 18) {
      EmptyChecker.getInstance().showToast(getString(R.string.password_length_fail));
      return;
    }
    String cfmPassword = binding.etConfirmPassword.getText().toString().trim();
    if (EmptyChecker.getInstance().isEmpty(cfmPassword)) {
      EmptyChecker.getInstance().showToast(getString(R.string.ensure_new_password_not_null));
      return;
    }
    // From here cfmPassword holds the new password text, and it is compared against the
    // confirmation field, so the hash computed below is of the new password.
    cfmPassword = binding.etNewPassword.getText().toString().trim();
    if (!cfmPassword.equals(binding.etConfirmPassword.getText().toString().trim())) {
      EmptyChecker.getInstance()
          .showToast(getString(R.string.new_password_ensure_new_password_not_equal));
      return;
    }
    // Both passwords leave only as MD5 digests; the request constructor takes the new hash first,
    // then the old.
    String md5NewPassword = SecurityUtils.getMd5(cfmPassword);
    String md5OldPassword = SecurityUtils.getMd5(oldPassword);
    ModifyPasswordRequest request = new ModifyPasswordRequest(md5NewPassword, md5OldPassword);
    passwordService.modifyPassword(this.hashCode(), request, modifyCallback);
  }

  final void relogin() {
    LoginManager.getInstance().login(true, null);
  }

  final void logoutAndFinish() {
    // Removes this screen's login listener before logging out, then finishes the activity.
    LoginManager.getInstance().removeListener(loginListener);
    LoginManager.getInstance().logout();
    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    DialogManager.getInstance().dismissAll();
    passwordService.cancel(hashCode());
  }
}
