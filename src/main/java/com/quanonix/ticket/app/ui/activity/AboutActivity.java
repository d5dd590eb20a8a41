/*
 * Shows the about page: the activity_about layout gets the about-us string as its title and
 * DebugHelper's version name as its version.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.common.helper.DebugHelper;
import com.quanonix.ticket.databinding.AboutBinding;

/**
 * 关于我们: the app's name and version.
 */
public class AboutActivity extends TicketActivity<AboutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so the inherited binding field is already
        // set while the base onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        super.onCreate(savedInstanceState);
        binding.setTitle(getString(R.string.about_us));
        binding.setVersion(DebugHelper.getVersionName());
    }
}
