/*
 * Builds the settings screen around a PushSettingPresenter. That presenter is both the binding's
 * presenter and the ActivityCallbacks object the base activity obtains through
 * getPresenterInterface. One onClick serves six views: three rows forward to presenter actions and
 * three open other activities. A FilmToolbarHeaderBinding is inflated by hand and inserted as the
 * root's second child, with this activity as its presenter, so the header reads getVersion from
 * here.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.PushSettingPresenter;
import com.quanonix.ticket.app.presenter.contract.SettingsContract;
import com.quanonix.ticket.common.helper.DebugHelper;
import com.quanonix.ticket.databinding.FilmToolbarHeaderBinding;
import com.quanonix.ticket.databinding.SettingActivityBinding;

/**
 * 设置: the push switch (PushSettingPresenter) and the about page; the rows of the settings actions
 * (cache, update, sign out) and of the pages opened from here (feedback, password, debug server);
 * under the title, the settings header (FilmToolbarHeaderBinding) with the version and the
 * SettingsContract actions, exit included.
 */
public class SettingActivity extends TicketActivity<SettingActivityBinding>
        implements View.OnClickListener, SettingsContract.SettingsView {

    public PushSettingPresenter getPresenter() {
        return presenter;
    }

    /**
     * Assigned at the start of onCreate, so it is already set when super.onCreate runs and
     * getPresenterInterface is called.
     */
    PushSettingPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new PushSettingPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        super.onCreate(savedInstanceState);
        binding.setTitle(getString(R.string.setting));
        binding.setPresenter(presenter);
        binding.layoutCleanCache.setOnClickListener(this);
        binding.layoutUpdate.setOnClickListener(this);
        binding.buttonSubmit.setOnClickListener(this);
        binding.layoutProblem.setOnClickListener(this);
        binding.layoutModifyPass.setOnClickListener(this);
        binding.buttonSetUrl.setOnClickListener(this);
        ViewGroup root = (ViewGroup) binding.getRoot();
        FilmToolbarHeaderBinding header = FilmToolbarHeaderBinding.inflate(getLayoutInflater(), root, false);
        // Index 1 places the header right after the root's first child. Passing false to inflate
        // keeps it detached until this addView, so it is attached only once.
        root.addView(header.getRoot(), 1);
        header.setPresenter(this);
    }

    @Override
    public void setPresenter(SettingsContract.SettingsPresenter presenter) {
        // Only a PushSettingPresenter is accepted; any other SettingsPresenter fails the cast.
        this.presenter = (PushSettingPresenter) presenter;
    }

    @Override
    public String getVersion() {
        // The shown version comes from DebugHelper rather than from the binding or the presenter.
        return DebugHelper.getVersionName();
    }

    // The version does not change while the screen is open, so there is nothing to tell observers.
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by identity against the binding's fields; a click on any view not
        // listed here does nothing.
        if (v == binding.layoutCleanCache) {
            presenter.onClearCache();
        } else if (v == binding.layoutUpdate) {
            presenter.onCheckUpdate();
        } else if (v == binding.buttonSubmit) {
            presenter.onLogout();
        } else if (v == binding.layoutProblem) {
            startActivity(new Intent(this, ProblemFeedbackActivity.class));
        } else if (v == binding.layoutModifyPass) {
            startActivity(new Intent(this, ModifyPasswordActivity.class));
        } else if (v == binding.buttonSetUrl) {
            startActivity(new Intent(this, ModifyURLActivity.class));
        }
    }
}
