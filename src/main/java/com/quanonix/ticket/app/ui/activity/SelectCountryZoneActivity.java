/*
 * Lists the country_zones string array and returns the tapped entry to the caller as the
 * ChooseCountryZone extra with RESULT_OK, then closes.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.SelectItemAdapter;
import com.quanonix.ticket.databinding.SelectItemBinding;

import java.util.Arrays;

/**
 * 选择国家和地区: the country zones ("+86 中国大陆", ...); the pick goes back as "ChooseCountryZone".
 */
public class SelectCountryZoneActivity extends TicketActivity<SelectItemBinding> implements AdapterView.OnItemClickListener {

    private SelectItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_item);
        super.onCreate(savedInstanceState);
        binding.setTitle(getString(R.string.select_country_zone));
        // -1 leaves no row highlighted; the entries are the array's strings, unchanged and in
        // resource order.
        adapter = new SelectItemAdapter(this, Arrays.asList(getResources().getStringArray(R.array.country_zones)), -1);
        binding.listItems.setAdapter(adapter);
        binding.listItems.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The row's whole display string is returned, not a parsed code: the caller gets exactly
        // what the adapter holds at that position.
        intent.putExtra("ChooseCountryZone", adapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
