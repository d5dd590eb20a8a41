/*
 * Screen for changing the user's nickname. onCreate looks up the account service, reads an
 * optional AccountVo from the "accountVo" extra and prefills the field with its nickname. submit
 * sends the trimmed name only after checkUserName passes, tagging the request with this activity's
 * hashCode so that onDestroy can cancel it. returnResult hands the trimmed name back to the caller
 * under "userName" with RESULT_OK and closes the screen. submit and returnResult are
 * package-visible final methods.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.ModifyUserNameRequest;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.databinding.ModifyUserNameBinding;

public class ModifyUserNameActivity extends TicketActivity<ModifyUserNameBinding> {
	/**
	 * Starts empty and is replaced only by the passed account's nickname.
	 */
	private String currentName = "";
	private RequestCallback<BaseMo> updateCallback;
	private AccountService userService;
	private AccountVo accountVo;
	private View.OnClickListener ensureClickListener = new ModifyUserNameClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_username);
		super.onCreate(savedInstanceState);
		userService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(),AccountServiceImpl.class.getName());
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			accountVo = (AccountVo) extras.getSerializable("accountVo");
		}
		initCallback();
		initViews();
	}

	private void initCallback() {
		updateCallback = new ModifyUserNameCallback(this);
	}

	private void initViews() {
		binding.setHint(getString(R.string.user_name));
		binding.setRightText(getString(R.string.ensure));
		binding.setRightClickListener(ensureClickListener );

		if (!EmptyChecker.getInstance().isEmpty(accountVo)) {
			currentName = accountVo.getNickname();
			binding.etUserName.setText(currentName);
		}
	}

	final void submit(){
		if (checkUserName()) {
			String userName = binding.etUserName.getText().toString().trim();
			// Only the name is filled; the other five request values are null.
			ModifyUserNameRequest request = new ModifyUserNameRequest(userName, null, null, null, null, null);
			userService.modifyUserName(this.hashCode(), request, updateCallback);

		}
	}

	final void returnResult() {
		Intent mIntent = new Intent();
		// Read again from the field rather than from the submitted request, so whatever the field
		// holds at this moment is what is returned.
		String newUserName = binding.etUserName.getText().toString().trim();
		mIntent.putExtra("userName", newUserName);
		this.setResult(RESULT_OK, mIntent);
		this.finish();
	}

	/**
	 * Checks run in order and stop at the first failure with a toast: a trimmed length under 1
	 * (for example all spaces), then a length over 8 ("abcdefghi" fails), then the character rule
	 * in isUserNameValid.
	 */
	private boolean checkUserName() {
		boolean isCanSubmit = true;
		String userName = binding.etUserName.getText().toString().trim();
		if (userName.length() < 1) {
			EmptyChecker.getInstance().showToast(getString(R.string.user_name_length_insufficient));
			isCanSubmit = false;
		} else if (userName.length() > 8) {
			EmptyChecker.getInstance().showToast(getString(R.string.user_name_length_over));
			isCanSubmit = false;
		} else if (!EmptyChecker.getInstance().isUserNameValid(userName)) {
			EmptyChecker.getInstance().showToast(getString(R.string.illegal_user_name));
			isCanSubmit = false;
		}
		return isCanSubmit;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		DialogManager.getInstance().dismissAll();
		userService.cancel(this.hashCode());
	}
}
