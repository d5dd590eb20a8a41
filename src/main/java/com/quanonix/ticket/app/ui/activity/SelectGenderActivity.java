/*
 * Lets the user pick one of two gender labels and saves it through the account service. A row tap
 * stores the label and sends its one-letter code in a ModifyUserNameRequest tagged with this
 * activity's hashCode; finishWithResult hands the label back to the caller, and onDestroy cancels
 * by that tag.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.SelectOptionAdapter;
import com.quanonix.ticket.biz.requestMo.ModifyUserNameRequest;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.databinding.SelectOptionBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectGenderActivity extends TicketActivity<SelectOptionBinding> {

    /**
     * Filled once by initOptions: index 0 is the man label, index 1 the woman label.
     */
    private List<String> genderOptions = new ArrayList<>();
    private SelectOptionAdapter adapter;
    private String selectedGender;
    private AccountService userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so binding is non-null while TicketActivity.onCreate
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_option);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        userService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());

        initToolbar();

        initOptions();
    }

    private void initOptions() {
        genderOptions.add(getString(R.string.man));
        genderOptions.add(getString(R.string.woman));
        // The list always has two entries here, so the adapter is always set.
        if (!EmptyChecker.getInstance().isEmpty(genderOptions)) {
            adapter = new SelectOptionAdapter(this, genderOptions, -1);
            binding.listOptions.setAdapter(adapter);
        }
    }

    private String toGenderCode(String gender) {
        // Any other string, null included, yields "F"; the woman label gives "F", the man label
        // "M".
        return getString(R.string.man).equals(gender) ? "M" : "F";
    }

    private void requestGender(String gender) {
        // Only the third argument, the gender code, is set; the other five are null.
        ModifyUserNameRequest request = new ModifyUserNameRequest(null, null, gender, null, null, null);
        userService.modifyUserName(hashCode(), request, new GenderRequestCallback(this));
    }

    private void initToolbar() {
        binding.setTitle(getString(R.string.select_gender));
    }

    @OnItemClick(R.id.listview_options)
    public void onOptionItemSelected(AdapterView<?> parent, View view, int position, long id) {
        View selectedView = view.findViewById(R.id.tv_select);
        selectedView.setVisibility(View.VISIBLE);

        selectedGender = genderOptions.get(position);
        requestGender(toGenderCode(selectedGender));
    }

    /**
     * Package-private so classes in this package can call it; "selectItem" carries the label, or
     * null if no row was tapped.
     */
    final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("selectItem", selectedGender);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        userService.cancel(hashCode());
    }
}
