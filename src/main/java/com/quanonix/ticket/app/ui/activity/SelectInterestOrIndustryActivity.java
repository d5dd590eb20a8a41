/*
 * Hosts a tag-selection grid driven by TagSelectPresenter, which is created and loaded with the
 * intent's SelectParams before the layout is inflated, then set as the binding's view model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.TagSelectPresenter;
import com.quanonix.ticket.app.presenter.intent.SelectIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.SelectParams;
import com.quanonix.ticket.databinding.SelectCommonMvvmBinding;

public class SelectInterestOrIndustryActivity extends TicketActivity<SelectCommonMvvmBinding> {

    TagSelectPresenter presenter;
    SelectParams interestParams;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        presenter = new TagSelectPresenter(this);
        // fromIntent reads the launch intent; interestParams must be set before initTitle reads
        // selectType.
        interestParams =  SelectIntentBuilder.fromIntent(getIntent());
        presenter.loadItems(interestParams);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_common_mvvm);
		super.onCreate(savedInstanceState);
        binding.setColumnCount(R.layout.grid_item_select_interest_industry);
        initTitle();
        binding.setViewModel(presenter);
	}

    public void initTitle() {
        // 1001 sets the work-industry subtitle, 1002 the interest subtitle, and any other value
        // leaves the subtitle unset; the title is the confirm string in every case.
        switch (interestParams.selectType) {
            case 1001:
                binding.setSubtitle(getString(R.string.work_industry));
                break;
            case 1002:
                binding.setSubtitle(getString(R.string.interest));
                break;
            default:
                break;
        }
        binding.setTitle(getString(R.string.ensure));
    }

    @Override
    public ActivityCallbacks getPresenterInterface() {
        // Supplies the presenter as this activity's ActivityCallbacks through the TicketActivity
        // hook.
        return presenter;
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
        // Unbinding after the base teardown releases the binding's hold on the views and the view
        // model.
        binding.unbind();
	}
}
