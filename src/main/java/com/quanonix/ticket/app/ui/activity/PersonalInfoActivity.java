/*
 * Shows the signed-in account through data binding against AccountPresenter, and opens one edit
 * page per profile row. Birthday and interest tags are set by hand from presenter.account, both on
 * creation and on every change to that observable, so they follow the account as the bound fields
 * do. Each row starts its page for a result with its own request code, 1 to 6.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.AccountPresenter;
import com.quanonix.ticket.app.presenter.intent.SelectIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.databinding.ActivityMineInfoBinding;

/**
 * 个人资料: the signed-in account (AccountPresenter on activity_mine_info). Its rows open their edit
 * pages; an edit that answers OK makes the presenter read the account again.
 */
public class PersonalInfoActivity extends TicketActivity<ActivityMineInfoBinding> implements View.OnClickListener {

    public AccountPresenter getPresenter() {
        return presenter;
    }

    /**
     * Created in onCreate before the base onCreate runs; getPresenterInterface hands it out as the
     * activity's ActivityCallbacks.
     */
    AccountPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new AccountPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_info);
        super.onCreate(savedInstanceState);
        binding.setHeaderTitle(getString(R.string.profile_label));
        binding.setPresenter(presenter);
        showUnboundFields();
        // Re-runs the manual fill on any property change of the account, since the binding does
        // not refresh these two views.
        presenter.account.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showUnboundFields();
            }
        });
        binding.layoutNickname.setOnClickListener(this);
        binding.layoutGender.setOnClickListener(this);
        binding.layoutMobileNumber.setOnClickListener(this);
        binding.layoutEmail.setOnClickListener(this);
        binding.layoutInterest.setOnClickListener(this);
        binding.layoutWorkIndustry.setOnClickListener(this);
    }

    /**
     * birthday and interest tags have no binding expression: the host fills them
     */
    private void showUnboundFields() {
        binding.tvBirthday.setText(presenter.account.get().getBirthday());
        binding.tagCloudInterest.setTags(StringUtils.splitToList(presenter.account.get().getHobby()));
    }

    @Override
    public void onClick(View v) {
        AccountVo account = presenter.account.get();
        // The nickname, gender, phone and email pages get the current account as the accountVo
        // extra; the interest and industry pages build their own intent instead.
        Intent intent = new Intent().putExtra("accountVo", account);
        // Rows are told apart by comparing the clicked view with the binding's row views; a click
        // on any other view starts nothing.
        if (v == binding.layoutNickname) {
            ActivityStarter.startForResult(intent, this, ModifyUserNameActivity.class, null, 1);
        } else if (v == binding.layoutGender) {
            ActivityStarter.startForResult(intent, this, SelectGenderActivity.class, null, 2);
        } else if (v == binding.layoutMobileNumber) {
            ActivityStarter.startForResult(intent, this, BindingPhoneActivity.class, null, 3);
        } else if (v == binding.layoutEmail) {
            ActivityStarter.startForResult(intent, this, ModifyEmailActivity.class, null, 4);
        } else if (v == binding.layoutInterest) {
            // Interest and industry share one selection page. Type 1002 with the current hobby
            // picks interests, and type 1001 with the current vocation picks the industry. Request
            // codes 5 and 6 keep their results apart.
            ActivityStarter.startForResult(SelectIntentBuilder.create().setSelectType(1002)
                    .setSelectParams(account.getHobby()), this, SelectInterestOrIndustryActivity.class, null, 5);
        } else if (v == binding.layoutWorkIndustry) {
            ActivityStarter.startForResult(SelectIntentBuilder.create().setSelectType(1001)
                    .setSelectParams(account.getVocation()), this, SelectInterestOrIndustryActivity.class, null, 6);
        }
    }
}
